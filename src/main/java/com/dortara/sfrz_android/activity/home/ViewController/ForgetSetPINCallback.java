/*
 * Handles the reply to a request from ForgetSetPINActivity: on success the activity generates its
 * key pair, and on failure or transport error it hides the activity's loading indicator.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.LoadingRequestCallback;

 class ForgetSetPINCallback extends LoadingRequestCallback {
  final ForgetSetPINActivity activity;

    ForgetSetPINCallback(ForgetSetPINActivity activity, boolean showLoading, Context loadingContext) {
        super(showLoading, loadingContext);
        this.activity=activity;
    }

     @Override
     public void onSuccess(String t) {
         super.onSuccess(t);
         // Runs after super.onSuccess, so the base callback finishes its own handling of the reply
         // before key generation begins.
         activity.generateKeyPair();
     }

    /**
     * Both server-reported failures and transport errors end in dismissLoading. Only a server
     * failure shows errstr as a toast.
     */
    @Override
    public void onFailure(String errno, String errstr, Integer reqId) {
        super.onFailure(errno, errstr, reqId);
        DialogUtils.showToast(activity, errstr);


        activity.dismissLoading();
    }

     @Override public void onError(com.lzy.okgo.model.Response<String> response) {
         super.onError(response);
         activity.dismissLoading();
     }

 }
