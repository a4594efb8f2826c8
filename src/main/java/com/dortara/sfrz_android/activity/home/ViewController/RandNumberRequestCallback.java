/*
 * Handles the response to the random-number request. On success it rebuilds the activity's numbers
 * list from randomCode, one string per character, and makes the adapter redraw. On failure it
 * toasts the message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.utils.DialogUtils;

class RandNumberRequestCallback extends LoadingRequestCallback {
    final RandNumberActivity activity;

    RandNumberRequestCallback(RandNumberActivity randNumberActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = randNumberActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // Clearing first means a repeated success replaces the old characters instead of adding to
        // them.
        this.activity.numbers.clear();
        // Split the random code into single characters for display.
        for (int i = 0; i < this.activity.randomCode.length(); i++) {
            // substring(i, i + 1) takes one character, so randomCode "4712" yields "4", "7", "1"
            // and "2".
            this.activity.numbers.add(this.activity.randomCode.substring(i, i + 1));
        }
        this.activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String message, Integer statusCode) {
        super.onFailure(code, message, statusCode);
        DialogUtils.showToast(this.activity, message);
    }
}
