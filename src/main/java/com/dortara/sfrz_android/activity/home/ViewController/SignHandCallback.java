/*
 * Handles the response to the handwritten signature upload. Success clears the pad and closes the
 * screen, failure shows the server message as a toast, and an error only ends loading.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.lzy.okgo.model.Response;

import com.dortara.sfrz_android.utils.DialogUtils;

class SignHandCallback extends LoadingRequestCallback {
    final SignHandActivity activity;

    SignHandCallback(SignHandActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // Every outcome dismisses the activity's own loading indicator after calling the base
        // callback.
        this.activity.dismissLoading();
        this.activity.signaturePad.clear();
        this.activity.finish();
    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        this.activity.dismissLoading();
        DialogUtils.showToast(this.activity, message);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.activity.dismissLoading();
    }
}
