/*
 * Handles the fail dialog's right text: it switches registration to manual review by updating the
 * model and opening ArtiUploadAllCersActivity with it, then closes the liveness screen.
 */
package com.dortara.sfrz_android.baiduface;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dortara.sfrz_android.activity.login.ViewController.ArtiUploadAllCersActivity;

class LivenessUploadCardClickListener implements View.OnClickListener {
    final FaceLivenessExpActivity activity;
    final AlertDialog dialog;

    LivenessUploadCardClickListener(FaceLivenessExpActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // The values "1" and 3 are set on the model before it is serialized into the intent, so
        // the next screen receives them.
        this.activity.registerModel.setCardType("1");
        this.activity.registerModel.setTakepicType(3);
        Intent intent = new Intent(this.activity, ArtiUploadAllCersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", this.activity.registerModel);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the card upload does not
        // return to the liveness check.
        this.activity.finish();
    }
}
