/*
 * Handles the response to the code request on the forgot-PIN phone screen. LoadingRequestCallback
 * handles each outcome first through super. Then success starts a CodeCountDownTimer on the
 * activity's getcode view, and failure shows the message as a toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.CodeCountDownTimer;
import com.dortara.sfrz_android.utils.DialogUtils;

class ForgetPinPhoneCallback extends LoadingRequestCallback {
    final ForgetPINValidPhoneActivity activity;

    ForgetPinPhoneCallback(ForgetPINValidPhoneActivity forgetPINValidPhoneActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = forgetPINValidPhoneActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // A new timer is built on every successful send, and it is started only after the base
        // class has handled the response.
        new CodeCountDownTimer(this.activity, this.activity.getcode, 60000, 1000, "获取验证码").start();
    }

    @Override
    public void onFailure(String code, String message, Integer statusCode) {
        super.onFailure(code, message, statusCode);
        DialogUtils.showToast(this.activity, message);
    }
}
