/*
 * Posted to the UI thread by LivenessImageSaveRunnable once the images are saved, and starts
 * uploadFace there.
 */
package com.dortara.sfrz_android.baiduface;

class LivenessUploadRunnable implements Runnable {
    final LivenessImageSaveRunnable saver;

    LivenessUploadRunnable(LivenessImageSaveRunnable saver) {
        this.saver = saver;
    }

    @Override
    public void run() {
        this.saver.activity.uploadFace();
    }
}
