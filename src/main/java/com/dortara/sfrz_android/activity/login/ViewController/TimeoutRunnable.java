/*
 * Appends a fixed prefix, the count, the activity's formatTimestamp result and a full-width
 * semicolon to errortext on the LoginPollRunnable's activity, then shows a short fixed toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

class TimeoutRunnable implements Runnable {
    final int count;
    final LoginPollRunnable outer;

    TimeoutRunnable(LoginPollRunnable loginPollRunnable, int count) {
        this.outer = loginPollRunnable;
        this.count = count;
    }

    @Override
    public void run() {
        outer.activity.errortext.append("请求超时" + count + outer.activity.formatTimestamp() + "；");
        DialogUtils.showToast((Context) outer.activity, "超时");
    }
}
