/*
 * Closes the given AlertDialog when its view is clicked and does nothing else. The dialog is
 * captured once, so it must already be built when the listener is created.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final AuxiliariesActivity activity;
    final AlertDialog dialog;

    DismissDialogClickListener(AuxiliariesActivity auxiliariesActivity, AlertDialog alertDialog) {
        this.activity = auxiliariesActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
