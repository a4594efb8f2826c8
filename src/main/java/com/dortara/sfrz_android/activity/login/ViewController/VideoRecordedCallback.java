/*
 * When the camera delivers a video, opens VideoPreviewActivity with the file path for a result
 * with request code 1. This happens only if confirmed was set, and the flag is cleared first, so
 * one confirmation opens one preview.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

class VideoRecordedCallback extends com.otaliastudios.cameraview.CameraListener {
    final ShotVideoActivity activity;
    VideoRecordedCallback(ShotVideoActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onVideoTaken(com.otaliastudios.cameraview.VideoResult result) {
        super.onVideoTaken(result);

        if(activity.confirmed) {
			activity.confirmed=false;
         Intent intent = new Intent(activity, VideoPreviewActivity.class);
         intent.putExtra("videopath", result.getFile().getAbsolutePath());
         activity.startActivityForResult(intent, 1);
     }
    }


}
