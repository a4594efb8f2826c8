/*
 * Drives recording in ShotVideoActivity. On start it records to a fixed file in an app-named
 * folder on external storage and shows the two buttons after 1500 ms. On complete it sets
 * confirmed, hides the buttons and stops the camera. On cancel it stops the camera and hides the
 * buttons. Button changes are posted through warnalert so they run on the UI thread.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Environment;

import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.publicview.VideoRecordListener;

import java.io.File;

class ShotVideoRecordListener implements VideoRecordListener {
    final ShotVideoActivity activity;
    ShotVideoRecordListener(ShotVideoActivity activity) {
        this.activity=activity;
    }


    @Override
    public void onRecordStart() {
        final File root = new File(Environment.getExternalStorageDirectory(), AppConstants.appCode);
        if (!root.exists()) {
            root.mkdirs();
        }
        final File videoFile = new File(root, "videome.mp4");
        // Deleting the old file makes each start write a fresh recording to the same path.
        if (videoFile.exists()) {
            videoFile.delete();
        }
        activity.camera.takeVideo(videoFile);
        activity.warnalert.postDelayed( new ShowButtonsRunnable(this),1500);

    }

    @Override
    public void onRecordComplete() {

        // confirmed is set before stopVideo so VideoRecordedCallback opens the preview. A cancel
        // leaves it false, so no preview opens.
        activity.confirmed=true;
        activity.warnalert.post(new HideButtonsOnCompleteRunnable(this));
        activity.camera.stopVideo();
    }
    @Override
    public void onCancel() {

        activity.camera.stopVideo();
        activity.warnalert.post(new HideButtonsRunnable(this));
    }
}
