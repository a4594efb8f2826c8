package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Result of the face photo upload (/app/face, scene AWAKEN): on success the lock screen closes and
 * the screen below it shows again; on failure the server's message is shown and the lock stays.
 */
class WelcomeBackCallback extends app.base.request.LoadingRequestCallback {
    final WelcomeBackActivity activity;

    WelcomeBackCallback(WelcomeBackActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        activity.finish();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}
