/*
 * Closes the activity's cached tip dialog when its confirm button is pressed; the dismiss then
 * reaches DetectDialogDismissListener, which calls the activity's b().
 */
package com.dortara.sfrz_android.baiduface;

import android.content.DialogInterface;

class DetectDialogClickListener implements DialogInterface.OnClickListener {
    final FaceDetectExpActivity activity;

    DetectDialogClickListener(FaceDetectExpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.faceDialog.dismiss();
    }
}
