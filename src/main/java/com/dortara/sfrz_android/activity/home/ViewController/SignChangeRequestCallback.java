/*
 * Reply handler for a SignChangeActivity request that lets the LoadingRequestCallback base run
 * first. A success then closes the activity, and a failure shows the returned message as a toast
 * over it, leaving the screen open.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;

import com.dortara.sfrz_android.utils.DialogUtils;

class SignChangeRequestCallback extends LoadingRequestCallback {
    final SignChangeActivity signChangeActivity;
    SignChangeRequestCallback(SignChangeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        signChangeActivity = activity;
    }

    @Override
    public void onSuccess(String data) {
        super.onSuccess(data);
        signChangeActivity.finish();
    }

    @Override
    public void onFailure(String path, String msg, Integer errorCode) {
        super.onFailure(path, msg, errorCode);
        DialogUtils.showToast(signChangeActivity, msg);
    }
}
