/*
 * Handles the response to the forgot-PIN phone step's next request. After the base class has
 * handled it, success opens ForgetSetPINActivity and failure toasts the message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.content.Intent;
import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.DialogUtils;

class ForgetPinPhoneNextCallback extends LoadingRequestCallback {
    final ForgetPINValidPhoneActivity activity;

    ForgetPinPhoneNextCallback(ForgetPINValidPhoneActivity forgetPINValidPhoneActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = forgetPINValidPhoneActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        this.activity.startActivity(new Intent(this.activity, ForgetSetPINActivity.class));
        // finish removes this phone screen from the back stack, so pressing Back on the set-PIN
        // screen does not return to it.
        this.activity.finish();
    }

    @Override
    public void onFailure(String code, String message, Integer statusCode) {
        super.onFailure(code, message, statusCode);
        DialogUtils.showToast(this.activity, message);
    }
}
