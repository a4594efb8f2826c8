/*
 * Handles the reply to a code request from PeopleServiceActivity: on success it stores the sid
 * from the reply's data object in the register model and starts a countdown on the sendCode view;
 * on failure it toasts the server message.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.CodeCountDownTimer;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.LoadingRequestCallback;

class SendCodeCallback extends LoadingRequestCallback {
    final PeopleServiceActivity activity;


    SendCodeCallback(PeopleServiceActivity peopleServiceActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = peopleServiceActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response);
        String sid = jsonObject.getJSONObject("data").getString("sid");
        // The sid is stored on the shared register model so later steps that receive the model can
        // read it.
        activity.registerModel.setSid(sid);
        // The countdown runs for 60000 ms with a 1000 ms interval, which gives 60 one-second
        // ticks, and it is given a fixed label string.
        new CodeCountDownTimer(activity, activity.sendCode, 60000, 1000, "获取验证码").start();
    }

    @Override
    public void onFailure(String response, String message, Integer code) {
        super.onFailure(response, message, code);
        DialogUtils.showToast((Context) activity, message);
    }
}
