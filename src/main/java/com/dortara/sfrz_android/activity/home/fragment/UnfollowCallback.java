/*
 * Result handler for unfollowing an app: after the base success handling it starts a refresh of
 * the fragment's list, which reloads it without the removed app; a failure gets only the base
 * class handling.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Context;

import app.base.request.LoadingRequestCallback;

class UnfollowCallback extends LoadingRequestCallback {
    final ApplicationFragment fragment;
    UnfollowCallback(ApplicationFragment fragment,boolean showLoading, Context context) {
        super(showLoading, context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // Called with no delay, unlike the 300 ms refreshes the fragment starts itself.
        fragment.meterfresh.autoRefresh();
    }

    @Override
    public void onFailure(String errMsg, String rspCode, Integer httpCode) {
        super.onFailure(errMsg, rspCode, httpCode);
    }
}
