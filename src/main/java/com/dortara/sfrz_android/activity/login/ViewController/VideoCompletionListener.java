/*
 * Restarts a video when it ends and turns on looping, so after the first pass the player repeats
 * by itself.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.media.MediaPlayer;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPreviewActivity activity;

    VideoCompletionListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        mediaPlayer.start();

        mediaPlayer.setLooping(true);
    }
}
