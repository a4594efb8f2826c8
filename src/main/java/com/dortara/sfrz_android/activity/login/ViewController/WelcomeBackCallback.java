package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Result of the face photo upload (/app/face, scene AWAKEN). On success the lock screen closes:
 * opened by the background lock it uncovers the screen below it; opened at start-up (nothing
 * below it) it goes on to the main screen. On failure the server's message is shown and the lock
 * stays.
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
        // isTaskRoot is true when no activity of this task lies below; finishing alone would then
        // leave an empty task, so the main screen starts first.
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // Runs in both cases, after startActivity when that applies.
        activity.finish();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}
