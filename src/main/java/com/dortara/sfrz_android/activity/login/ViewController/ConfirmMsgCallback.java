/*
 * Handles the register response for ConfirmMsgActivity. A success stores the returned sid in the
 * activity's registerModel and opens PhoneShureActivity with that model. Code 3002 opens
 * UserHaveActivity for a result with request code 1, and any other failure shows the server
 * message.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.LoadingRequestCallback;

/**
 * Handles the /app/register upload: on success keeps the session id and goes on to the SMS
 * confirmation of the phone; code 3002 (ID already registered) opens UserHaveActivity for a result.
 */
class ConfirmMsgCallback extends LoadingRequestCallback {
    final ConfirmMsgActivity activity;

    ConfirmMsgCallback(ConfirmMsgActivity confirmMsgActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = confirmMsgActivity;
    }

    @Override
    public void onSuccess(String response) {
        // The superclass call comes first, as in the other callbacks of this package, before the
        // body is parsed.
        super.onSuccess(response);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response);
        // Throws if the body has no "data" object; registerModel is changed in place, so the
        // activity keeps the new sid as well.
        activity.registerModel.setSid(jsonObject.getJSONObject("data").getString("sid"));
        // Scene 0 is set on the same model before it is serialized into the bundle below.
        activity.registerModel.setScenetype(0);
        Intent intent = new Intent(activity, PhoneShureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", activity.registerModel);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(String response, String message, Integer code) {
        super.onFailure(response, message, code);
        if (code == 3002) {
            activity.startActivityForResult(new Intent(activity, UserHaveActivity.class), 1);
        } else {
            DialogUtils.showToast((Context) activity, message);
        }
    }
}
