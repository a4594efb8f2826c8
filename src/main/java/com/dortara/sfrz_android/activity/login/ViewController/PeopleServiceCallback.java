/*
 * Handles the reply to a request made from PeopleServiceActivity. On success it sets the register
 * model's takepic type to 1 and passes the model as the serializable "registerModel" extra to
 * ArtiUploadAllCersActivity. On failure, code 3002 opens UserHaveActivity for a result with
 * request code 1, and any other code toasts the server message.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.LoadingRequestCallback;

class PeopleServiceCallback extends LoadingRequestCallback {
    final PeopleServiceActivity activity;


    PeopleServiceCallback(PeopleServiceActivity peopleServiceActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = peopleServiceActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        activity.registerModel.setTakepicType(1);
        Intent intent = new Intent(activity, ArtiUploadAllCersActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", activity.registerModel);
        intent.putExtras(bundle);
        // PeopleServiceActivity is not finished, so going back from the upload screen returns
        // here.
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String response, String message, Integer code) {
        super.onFailure(response, message, code);
        // The Integer code is unboxed for this comparison, so a null code throws a
        // NullPointerException.
        if (code == 3002) {
            activity.startActivityForResult(new Intent(activity, UserHaveActivity.class), 1);
        } else {
            DialogUtils.showToast((Context) activity, message);
        }
    }
}
