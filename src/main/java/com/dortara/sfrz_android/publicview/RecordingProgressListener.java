/*
 * Drives a VideoRecordingButton from a ValueAnimator whose animated value is a Float of elapsed
 * milliseconds. While recording, each frame passes the progress to the button; otherwise the
 * animation is cancelled and onCancel is sent. When the truncated progress equals maxMilliSecond,
 * the listener gets onRecordComplete and the button is stopped.
 */
package com.dortara.sfrz_android.publicview;

import android.animation.ValueAnimator;

class RecordingProgressListener implements ValueAnimator.AnimatorUpdateListener {
    final VideoRecordingButton button;

    RecordingProgressListener(VideoRecordingButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Truncates the value, so 1499.8 becomes 1499. The completion check below compares this
        // truncated value exactly.
        int currentProgress = ((Float) animation.getAnimatedValue()).intValue();
        /*
        若在录制中,则在录制监听中处理进度请求
        不在录像中则取消当前动画
        取消录像
         */
        if (button.recording) {
            button.setCurrentMilliSecond(currentProgress);
        } else {
            animation.cancel();
            button.recording = false;
            if (null != button.listener) {
                button.listener.onCancel();
            }
        }
        /*
         *当前动画进度达到录像的最后一帧时,
         * 通知监听者结束录制,并停止录像
         */
        if (currentProgress == button.maxMilliSecond) {
            if (null != button.listener) {
                button.listener.onRecordComplete();
            }
            button.stop();
        }
    }
}
