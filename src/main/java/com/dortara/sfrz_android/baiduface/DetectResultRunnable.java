/*
 * Runs on the UI thread after the image is saved: it hides the progress HUD, returns the image
 * path to the caller with result code 2, and closes the activity.
 */
package com.dortara.sfrz_android.baiduface;

import android.content.Intent;
import android.os.Environment;

import com.dortara.sfrz_android.utils.AppConstants;

class DetectResultRunnable implements Runnable {
    final DetectImageSaveRunnable detectRunner;

    DetectResultRunnable(DetectImageSaveRunnable detectRunner) {
        this.detectRunner = detectRunner;
    }

    @Override
    public void run() {
        this.detectRunner.activity.hideProgress();
        Intent intent = new Intent();
        // Uses the same file name, faceimg.jpg, that DetectImageSaveRunnable passes to saveImage,
        // so the two must be changed together.
        intent.putExtra("facepath", Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/faceimg.jpg");
        this.detectRunner.activity.setResult(2, intent);
        this.detectRunner.activity.finish();
    }
}
