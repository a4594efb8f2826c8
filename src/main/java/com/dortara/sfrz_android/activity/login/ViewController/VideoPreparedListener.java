/*
 * When the video is prepared, resizes the activity's video view to the clip's aspect ratio at the
 * view's current width, then starts playback unless it is already playing.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.media.MediaPlayer;
import android.view.ViewGroup;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoPreviewActivity activity;

    VideoPreparedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        ViewGroup.LayoutParams lp = activity.videoView.getLayoutParams();

        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();

        // The new height is the view width times height over width. For example, a 1920 by 1080
        // clip in a 1080-wide view gives 607. A view that has not been laid out has width 0 and
        // gets height 0.
        lp.height = (int) (((float) videoHeight / (float) videoWidth) * (float) activity.videoView.getWidth());

        activity.videoView.setLayoutParams(lp);


        if (activity.videoView.isPlaying())
            return;
        activity.videoView.start();
    }
}
