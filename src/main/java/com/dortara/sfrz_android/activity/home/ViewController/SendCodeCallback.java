/*
 * Reacts to the SMS code request from MPhoneActivity. On success it starts a CodeCountDownTimer on
 * the getcode label for 60000 ms in 1000 ms steps, about 60 ticks, and passes it the label text.
 * On failure the server message is shown as a toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.CodeCountDownTimer;
import com.dortara.sfrz_android.utils.DialogUtils;

class SendCodeCallback extends LoadingRequestCallback {
    final MPhoneActivity activity;

    SendCodeCallback(MPhoneActivity activity, boolean b, Context ctx) {
        super(b, ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        new CodeCountDownTimer(activity, activity.getcode, 60000L, 1000L, "获取验证码").start();
    }

    @Override
    public void onFailure(String code, String msg, Integer httpStatus) {
        super.onFailure(code, msg, httpStatus);
        DialogUtils.showToast(activity, msg);
    }
}
