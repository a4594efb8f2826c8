/*
 * Ticks once a second on message 101 until more than 15 s have passed since
 * TestActivity.startTime, then shows a timeout toast and stops rescheduling. Other messages are
 * ignored.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Handler;
import android.os.Message;

import com.dortara.sfrz_android.utils.DialogUtils;

class TestActivityTimeoutHandler extends Handler {
    final TestActivity activity;

    TestActivityTimeoutHandler(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 101) {
            this.activity.currentTime = System.currentTimeMillis() / 1000L;
            // Both times are in whole seconds, so with a startTime of 100 the toast shows on the
            // tick where currentTime is 116.
            if (this.activity.currentTime - this.activity.startTime > 15L) {
                DialogUtils.showToast(this.activity, "超时");
            } else {
                this.activity.timeoutHandler.sendEmptyMessageDelayed(101, 1000L);
            }
        }
    }
}
