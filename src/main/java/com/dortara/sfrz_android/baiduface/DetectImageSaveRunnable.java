/*
 * Background task started by FaceDetectExpActivity after a successful detection: it writes the
 * best frame to faceimg.jpg off the main thread, then hands control back to the UI thread through
 * DetectResultRunnable.
 */
package com.dortara.sfrz_android.baiduface;

import java.util.HashMap;

class DetectImageSaveRunnable implements Runnable {
    final FaceDetectExpActivity activity;
    final HashMap resultMap;

    DetectImageSaveRunnable(FaceDetectExpActivity activity, HashMap resultMap) {
        this.activity = activity;
        this.resultMap = resultMap;
    }

    @Override
    public void run() {


        // If the map has no bestImage0 entry, nothing is posted back, so the progress HUD stays up
        // and the activity stays open.
        if (this.resultMap.get("bestImage0") != null) {
            this.activity.saveImage((String) this.resultMap.get("bestImage0"), "faceimg.jpg");

            this.activity.runOnUiThread(new DetectResultRunnable(this));


        }


    }
}
