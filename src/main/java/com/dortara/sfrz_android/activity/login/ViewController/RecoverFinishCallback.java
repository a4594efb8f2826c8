/*
 * Completes account recovery. After the finish request succeeds it builds a UserData from the
 * activity's recovered private key and ID number, the public key handed over by
 * RecoverPubKeyCallback, and the token and two keys from the response, and saves it through
 * UserStore. It then opens MainActivity and, 1500 ms later, finishes every activity on
 * ActivityStack except the last. A failure only shows the message.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.activity.home.ViewController.MainActivity;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Saves the restored user (the recovered private key, the account's public key, the server's
 * token and keys) like ActivateCallback, opens the main screen and clears the recovery screens.
 */
class RecoverFinishCallback extends app.base.request.LoadingRequestCallback {
    final RecoverValidePINActivity activity;
    /**
     * Raw key bytes, hex-encoded only when stored.
     */
    final byte[] publicKey;

    RecoverFinishCallback(RecoverValidePINActivity activity, boolean isShowLoading, Context mContext, byte[] publicKey) {
        super(isShowLoading, mContext);
        this.activity = activity;
        this.publicKey = publicKey;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        // If the response has no "data", data is null and the reads below throw before anything is
        // saved.
        JSONObject data = JSON.parseObject(vo).getJSONObject("data");
        UserData userData = new UserData();
        userData.setPrikey(activity.prikey);
        userData.setPubkey(AppInfoUtils.bytesToHex(publicKey));
        userData.setIdcard(activity.idnumber);
        userData.setToken(data.getString("token"));
        userData.setServerprikey(data.getString("encryptPrivateKey"));
        userData.setServerpubkey(data.getString("encryptPublicKey"));
        UserStore.getInstance(activity).saveUser(userData);

        activity.startActivity(new Intent(activity, MainActivity.class));
        // The no-argument Handler posts to the calling thread's looper, so this callback has to
        // run on a looper thread such as the UI thread.
        new Handler().postDelayed(() -> ActivityStack.getInstance().finishAllExceptLast(), 1500);
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast(activity, message);
    }
}
