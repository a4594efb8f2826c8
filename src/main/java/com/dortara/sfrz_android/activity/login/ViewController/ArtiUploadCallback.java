/*
 * Reports the result of the upload request sent from ArtiUploadAllCersActivity by opening
 * WarnTinActivity with the boolean extra "isok", true on success and false on failure.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;

import app.base.request.LoadingRequestCallback;

class ArtiUploadCallback extends LoadingRequestCallback {
    final ArtiUploadAllCersActivity activity;

    ArtiUploadCallback(ArtiUploadAllCersActivity artiUploadAllCersActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        Intent intent = new Intent(activity, WarnTinActivity.class);
        intent.putExtra("isok", true);
        activity.startActivity(intent);
        // Finishing right after startActivity removes the upload screen from the back stack, so in
        // both outcomes the user cannot go back to it from WarnTinActivity.
        activity.finish();
    }

    @Override
    public void onFailure(String response, String message, Integer code) {
        super.onFailure(response, message, code);
        Intent intent = new Intent(activity, WarnTinActivity.class);
        intent.putExtra("isok", false);
        activity.startActivity(intent);
        activity.finish();
    }
}
