/*
 * Handles the reply that carries a session id and a server public key for the RECOVERY path. It
 * builds a JSON body holding only the ID number from registerModel and signs it with the GM
 * Algorithm helpers. If a non-empty signature results, it posts a SignedRequestRunnable to the UI
 * thread with the body, sid, key and signature. The constructor's key is hex text; its bytes feed
 * the signing call and are later passed to finishRegister. A failed request shows a toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gm.Algorithm;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.Base64Utils;
import com.dortara.sfrz_android.utils.DialogUtils;

class SignatureRequestCallback extends app.base.request.LoadingRequestCallback {
    final ActivateIDNumberActivity activity;
    final String key;
    SignatureRequestCallback(ActivateIDNumberActivity activity, boolean isShowLoading, Context mContext, String key) {
        super(isShowLoading, mContext);
        this.activity=activity;
        this.key=key;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        try {

            com.alibaba.fastjson.JSONObject extraData = JSON.parseObject(vo);
            String sid = extraData.getJSONObject("data").getString("sid");
            // publicKey arrives as Base64 and is decoded to raw bytes, which are used both for
            // hashing and for the request sent later.
            byte[] pubKey = Base64Utils.decodeBase64(extraData.getJSONObject("data").getString("publicKey"));

            com.alibaba.fastjson.JSONObject data = new JSONObject();
            data.put("idNumber", activity.registerModel.getIdNotext());
            // signdata is both the signed text and the data field sent later, so the two stay
            // identical. An ID number X gives {"idNumber":"X"}.
            String signdata = data.toJSONString();
            Algorithm algorithm = new Algorithm();
            // getBytes uses the platform default charset. The call below hashes these bytes with
            // the application aesKey bytes and pubKey. It then signs the hash with the label
            // idNumber + "-" + appCode, the hex-decoded key, the upper-case MD5 hex of a fixed
            // string, and the value 15.
            byte[] temp = signdata.getBytes();
            // Sign the SM3 hash of the request data
            byte[] pntSign = algorithm.GM_S_Sign(algorithm.GM_SM3HashWithIDA(temp, MyApplication.getInstance().aesKey.getBytes(), pubKey), activity.registerModel.getIdNotext() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(key), AppInfoUtils.md5Hex("123456").toUpperCase().getBytes(), 15);


            // A null or empty signature ends onSuccess with no request. Any exception in parsing
            // or signing is caught and also ends it with nothing sent and no message.
            if (pntSign != null && pntSign.length > 0) {
                // SignedRequestRunnable turns these values into the RECOVERY request map for
                // finishRegister.
                activity.runOnUiThread( new SignedRequestRunnable(this, signdata, sid, pubKey, pntSign));

            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}
