/*
 * Background task that writes each captured frame found in the result map (bestImage0, HeadRight
 * and HeadLeft) to a file of the same name and records its path in the activity's registerModel.
 * It then posts LivenessUploadRunnable to the UI thread whatever was found.
 */
package com.dortara.sfrz_android.baiduface;

import android.os.Environment;

import com.dortara.sfrz_android.utils.AppConstants;

import java.util.HashMap;

class LivenessImageSaveRunnable implements Runnable {
    final FaceLivenessExpActivity activity;
    final HashMap resultMap;

    LivenessImageSaveRunnable(FaceLivenessExpActivity activity, HashMap resultMap) {
        this.activity = activity;
        this.resultMap = resultMap;
    }

    @Override
    public void run() {


        // Each key is handled on its own. For example, a map holding only bestImage0 and HeadLeft
        // sets faceupfacepath and faceupleftpath and leaves faceuprightpath as it was.
        if (this.resultMap.get("bestImage0") != null) {
            this.activity.saveImage((String) this.resultMap.get("bestImage0"), "bestImage0.jpg");
            this.activity.registerModel.setFaceupfacepath(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/bestImage0.jpg");
        }
        if (this.resultMap.get("HeadRight") != null) {
            this.activity.saveImage((String) this.resultMap.get("HeadRight"), "HeadRight.jpg");
            this.activity.registerModel.setFaceuprightpath(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/HeadRight.jpg");
        }
        if (this.resultMap.get("HeadLeft") != null) {
            this.activity.saveImage((String) this.resultMap.get("HeadLeft"), "HeadLeft.jpg");
            this.activity.registerModel.setFaceupleftpath(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/HeadLeft.jpg");
        }

        // Posted after all the setters have run, so uploadFace sees the recorded paths; if
        // bestImage0 was absent, faceupfacepath may still be null and uploadFace shows the fail
        // dialog.
        this.activity.runOnUiThread(new LivenessUploadRunnable(this));

    }
}
