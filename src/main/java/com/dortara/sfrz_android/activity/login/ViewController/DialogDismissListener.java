/*
 * Closes the dialog it was built with and then calls ArtiUploadAllCersActivity.launchPicker with
 * its stored position, so each dialog option gets its own listener carrying its own position.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ArtiUploadAllCersActivity activity;
    final AlertDialog dialog;
    final int position;

    DialogDismissListener(ArtiUploadAllCersActivity artiUploadAllCersActivity, AlertDialog alertDialog, int position) {
        this.activity = artiUploadAllCersActivity;
        this.dialog = alertDialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.launchPicker(position);
    }
}
