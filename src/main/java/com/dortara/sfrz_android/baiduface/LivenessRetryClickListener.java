/*
 * Handles a tap on the fail dialog's icon: it closes the dialog, sets w to false and calls b(), so
 * a() will not proceed on an OK result until w is true again.
 */
package com.dortara.sfrz_android.baiduface;

import android.app.AlertDialog;
import android.view.View;

class LivenessRetryClickListener implements View.OnClickListener {
    final FaceLivenessExpActivity activity;
    final AlertDialog dialog;

    LivenessRetryClickListener(FaceLivenessExpActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.w = false;
        this.activity.b();
    }
}
