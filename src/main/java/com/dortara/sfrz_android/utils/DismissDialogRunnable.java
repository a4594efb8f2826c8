/*
 * Runnable that dismisses the dialog it holds, for posting a delayed close to a Handler.
 */
package com.dortara.sfrz_android.utils;

import android.app.AlertDialog;

final class DismissDialogRunnable implements Runnable {
    final AlertDialog dialog;

    DismissDialogRunnable(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
