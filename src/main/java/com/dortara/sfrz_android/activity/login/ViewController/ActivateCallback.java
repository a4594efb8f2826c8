/*
 * Handles the server reply to the activation request sent from ActivateIDNumberActivity, carrying
 * the key pair that was generated before the request. On success it parses the JSON reply and
 * saves a UserData holding both local keys as hex, the ID number, and the token and server key
 * strings from the reply's data object. It then opens MainActivity and schedules a
 * ClearAppStackRunnable 1500 ms later. Failure and error both hide the loading state, and only
 * failure also toasts the server message.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.LoadingRequestCallback;
import com.lzy.okgo.model.Response;

class ActivateCallback extends LoadingRequestCallback {
    final byte[] privateKey;
    final byte[] publicKey;
    final ActivateIDNumberActivity activity;


    ActivateCallback(ActivateIDNumberActivity activity, boolean showLoading, Context context, byte[] privateKey, byte[] publicKey) {
        super(showLoading, context);
        this.activity = activity;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);

        // All three server values come from the data object, so a reply without it makes
        // getJSONObject return null and the first getString throw before anything is saved.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response);
        activity.dismissLoading();
        UserData userData = new UserData();
        userData.setPrikey(AppInfoUtils.bytesToHex(privateKey));
        userData.setPubkey(AppInfoUtils.bytesToHex(publicKey));
        userData.setIdcard(activity.registerModel.getIdNotext());
        userData.setToken(jsonObject.getJSONObject("data").getString("token"));
        userData.setServerprikey(jsonObject.getJSONObject("data").getString("encryptPrivateKey"));
        userData.setServerpubkey(jsonObject.getJSONObject("data").getString("encryptPublicKey"));
        UserStore.getInstance(activity).saveUser(userData);

        activity.startActivity(new Intent(activity, MainActivity.class));
        // The runnable is given this callback so it can reach the activity.
        new Handler().postDelayed(new ClearAppStackRunnable(this), 1500);
    }

    @Override
    public void onFailure(String response, String message, Integer code) {
        super.onFailure(response, message, code);
        activity.dismissLoading();
        DialogUtils.showToast((Context) activity, message);
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.dismissLoading();
    }
}
