/*
 * Turns the outcome of the statement request into a result for the face-result screen. Success
 * returns "success". Failure first shows the server's message as a toast and then returns "fail",
 * so both outcomes close the statement screen.
 */
package com.dortara.sfrz_android.activity.realname;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

class UserStatementCallback extends app.base.request.LoadingRequestCallback {
    final UserStatementActivity activity;

    UserStatementCallback(UserStatementActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        activity.returnResult("success");
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast(activity, message);
        activity.returnResult("fail");
    }
}
