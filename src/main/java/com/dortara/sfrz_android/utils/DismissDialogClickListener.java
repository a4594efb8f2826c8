/*
 * Click listener that dismisses the dialog it was built with, used to close a dialog from its
 * button.
 */
package com.dortara.sfrz_android.utils;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
