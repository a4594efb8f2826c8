/*
 * Calls the activity's b() each time the tip dialog closes, whether by the confirm button or by
 * cancelling, since showTipDialog makes the dialog cancelable.
 */
package com.dortara.sfrz_android.baiduface;

import android.content.DialogInterface;

class DetectDialogDismissListener implements DialogInterface.OnDismissListener {
    final FaceDetectExpActivity activity;

    DetectDialogDismissListener(FaceDetectExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.activity.b();
    }
}
