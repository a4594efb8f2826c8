/*
 * Handles the public-key response during recovery. It takes the sid and the Base64 public key from
 * "data", builds the JSON {"idNumber": ...} to sign, hashes it with SM3 over that public key, and
 * signs the hash with the recovered private key unlocked by the entered PIN. A signature leads to
 * RecoverValidePINActivity.finishRecover with the RECOVERY parameters; an empty result clears the
 * PIN field and asks again. A failed request shows the server message.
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

import java.util.HashMap;

/**
 * Signs {"idNumber":..} with the recovered key under the entered PIN (as SignatureRequestCallback
 * does with the fixed PIN) and sends the RECOVERY finish request. No signature means a wrong PIN.
 */
class RecoverPubKeyCallback extends app.base.request.LoadingRequestCallback {
    final RecoverValidePINActivity activity;
    final String pin;

    RecoverPubKeyCallback(RecoverValidePINActivity activity, boolean isShowLoading, Context mContext, String pin) {
        super(isShowLoading, mContext);
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        JSONObject extraData = JSON.parseObject(vo).getJSONObject("data");
        String sid = extraData.getString("sid");
        byte[] pubKey;
        try {
            // A key that fails to decode ends the callback here, with no request sent and no
            // message shown.
            pubKey = Base64Utils.decodeBase64(extraData.getString("publicKey"));
        } catch (Exception e) {
            return;
        }

        JSONObject data = new JSONObject();
        data.put("idNumber", activity.idnumber);
        // The same string is sent as "data" below, so the signed bytes and the sent payload match.
        String signdata = data.toJSONString();
        Algorithm algorithm = new Algorithm();
        byte[] hash = algorithm.GM_SM3HashWithIDA(signdata.getBytes(), MyApplication.aesKey.getBytes(), pubKey);
        // The PIN is used as its upper-case MD5 hex, so a 6-digit PIN becomes a 32-character hex
        // string; the stored private key is hex-decoded first.
        byte[] pntSign = algorithm.GM_S_Sign(hash, activity.idnumber + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(activity.prikey), AppInfoUtils.md5Hex(pin).toUpperCase().getBytes(), 15);
        if (pntSign == null || pntSign.length == 0) {
            activity.pinedit.setText("");
            DialogUtils.showToast(activity, "口令错误，请重新输入");
            return;
        }

        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("data", signdata);
        stringMap.put("sid", sid);
        // The public key goes back hex-encoded, though it arrived as Base64.
        stringMap.put("publicKey", AppInfoUtils.bytesToHex(pubKey));
        stringMap.put("signature", AppInfoUtils.bytesToHex(pntSign));
        stringMap.put("scene", "RECOVERY");
        // pubKey is handed on so RecoverFinishCallback can store it with the user.
        activity.finishRecover(stringMap, pubKey);
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast(activity, message);
    }
}
