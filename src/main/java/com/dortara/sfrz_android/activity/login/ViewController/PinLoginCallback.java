/*
 * Handles the server reply to the request PINActivity sends with a freshly generated key pair. On
 * success it parses the JSON reply and saves a UserData holding both local keys as hex, the ID
 * number, and the token and server key strings from the reply's data object. It then opens
 * MainActivity and, one second later, runs DataSyncRunnable. Failure hides the loading state and
 * toasts the server message; error only hides the loading state.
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

class PinLoginCallback extends LoadingRequestCallback {
    final byte[] privateKey;
    final byte[] publicKey;
    final PINActivity activity;


    PinLoginCallback(PINActivity pINActivity, boolean showLoading, Context context, byte[] privateKey, byte[] publicKey) {
        super(showLoading, context);
        this.activity = pINActivity;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // The data object must be present: without it getJSONObject returns null and the first
        // getString throws before saveUser is reached.
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(response);
        activity.dismissLoading();
        UserData userData = new UserData();
        userData.setPrikey(AppInfoUtils.bytesToHex(privateKey));
        userData.setPubkey(AppInfoUtils.bytesToHex(publicKey));
        userData.setIdcard(activity.registerModel.getIdNotext());
        userData.setToken(jsonObject.getJSONObject("data").getString("token"));
        userData.setServerprikey(jsonObject.getJSONObject("data").getString("encryptPrivateKey"));
        userData.setServerpubkey(jsonObject.getJSONObject("data").getString("encryptPublicKey"));
        // The private key is stored as hex, the same encoding KeyStoreRunnable uses for
        // TestActivity.
        UserStore.getInstance(activity).saveUser(userData);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // startActivity returns before MainActivity is created, so DataSyncRunnable is delayed by
        // 1000 ms instead of running at once.
        new Handler().postDelayed(new DataSyncRunnable(this), 1000);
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
