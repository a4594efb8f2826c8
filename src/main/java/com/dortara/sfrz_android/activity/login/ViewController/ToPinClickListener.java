/*
 * Dismisses the dialog, then opens PINActivity with AuxiliariesActivity's registerModel as a
 * serializable extra under "registerModel". The model is read when the click happens, not when the
 * listener is built, so later changes to it are sent.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ToPinClickListener implements View.OnClickListener {
    final AuxiliariesActivity activity;
    final AlertDialog dialog;

    ToPinClickListener(AuxiliariesActivity auxiliariesActivity, AlertDialog alertDialog) {
        this.activity = auxiliariesActivity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, PINActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", this.activity.registerModel);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
