/*
 * Handles the server response after a web signature is submitted. On success it shows the random
 * code in a top snackbar and keeps that snackbar on the activity, where a later bridge call can
 * dismiss it. It then answers the bridge call with an empty string. Failures toast the message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dortara.sfrz_android.utils.DialogUtils;

class WebSignCallback extends LoadingRequestCallback {
    final WkSignwebviewActivity activity;
    final CallBackFunction callback;
    final String randomCode;

    WebSignCallback(WkSignwebviewActivity activity, boolean showLoading, Context context, String randomCode, CallBackFunction callback) {
        super(showLoading, context);
        this.activity = activity;
        this.randomCode = randomCode;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        this.activity.topSnackbar = DialogUtils.showTopSnackbar(this.activity, this.randomCode);
        // The page receives only an empty reply, since the code is shown natively.
        this.callback.onCallBack("");
    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        DialogUtils.showToast(this.activity, message);
    }
}
