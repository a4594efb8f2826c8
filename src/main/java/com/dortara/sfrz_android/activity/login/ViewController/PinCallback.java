/*
 * Reacts to the PIN request. Success hands control to the activity's submitPin. A server failure
 * shows a toast and clears the inputs with resetInputs, and a network error clears them too, so
 * the user can enter the PIN again.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

class PinCallback extends app.base.request.LoadingRequestCallback {
    final PINActivity activity;
    PinCallback(PINActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        activity.submitPin();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
        activity.resetInputs();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // onError covers transport errors, which get no toast here; only the inputs are reset.
        super.onError(response);
        activity.resetInputs();
    }
}
