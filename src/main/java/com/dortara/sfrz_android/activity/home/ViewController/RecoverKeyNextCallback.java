/*
 * Handles the response to the recover-key next request. Success opens RecoverQRcodeActivity and
 * passes it the codeedit text under the extra "aeskey". Failure toasts the message. This screen is
 * not finished, so it stays under the new one.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.content.Intent;
import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.DialogUtils;

class RecoverKeyNextCallback extends LoadingRequestCallback {
    final RecoverKeyActivity activity;

    RecoverKeyNextCallback(RecoverKeyActivity recoverKeyActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = recoverKeyActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        Intent intent = new Intent(this.activity, RecoverQRcodeActivity.class);
        // The field is read when the response arrives, so the text passed on is whatever the field
        // holds at that moment.
        intent.putExtra("aeskey", this.activity.codeedit.getEditableText().toString());
        this.activity.startActivity(intent);
    }

    @Override
    public void onFailure(String code, String message, Integer statusCode) {
        super.onFailure(code, message, statusCode);
        DialogUtils.showToast(this.activity, message);
    }
}
