/*
 * Generates a key pair for PINActivity and then posts the next request to the UI thread. Scene
 * type 0 builds a registration body with names, ID number, mobile and image hashes for
 * RegisterRequestRunnable. Scene type 1 builds an ID-and-mobile body for ActivateRequestRunnable.
 * Both runnables receive the two keys. When both attempts return an empty list,
 * KeyGenFailToastTask is posted instead.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.ArrayList;

class PinKeyGenTask implements Runnable {
    final PINActivity activity;
    final String pin;

    PinKeyGenTask(PINActivity activity, String pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public void run() {
        ArrayList<byte[]> list = new ArrayList<>();
        // Key pair generation is attempted up to twice.
        for (int i = 0; i <= 1; i++) {
            // The ID number supplies the first argument's bytes and, joined to
            // AppConstants.appCode with a hyphen, the second; the PIN is passed only as its
            // upper-case MD5 hex.
            list = activity.algorithm.GM_S_GenKeyPair(activity.registerModel.getIdNotext().getBytes(), activity.registerModel.getIdNotext() + "-" + AppConstants.appCode, AppInfoUtils.md5Hex(this.pin).toUpperCase().getBytes(), 15);
            if (list.size() > 0) {
                break;
            }
        }
        // A non-empty result holds the public key at index 0 and the private key at index 1.
        if (list.size() > 0) {
            byte[] publicKey = list.get(0);
            byte[] privateKey = list.get(1);
            // A scene type other than 0 or 1 posts nothing, so the generated keys are dropped and
            // no follow-up runs.
            if (activity.registerModel.getScenetype() == 0) {
                JSONObject json = new JSONObject();
                json.put("firstName", activity.registerModel.getMnametext());
                json.put("lastName", activity.registerModel.getXnametext());
                json.put("idNumber", activity.registerModel.getIdNotext());
                json.put("mobile", activity.registerModel.getPhonetext());
                // Null hashes are replaced by empty strings so the body still carries both hash
                // keys.
                json.put("frontimghash", activity.registerModel.getFrontimghash() == null ? "" : activity.registerModel.getFrontimghash());
                json.put("backimghash", activity.registerModel.getBackimghash() != null ? activity.registerModel.getBackimghash() : "");
                String body = json.toJSONString();
                activity.runOnUiThread(new RegisterRequestRunnable(this, body, publicKey, privateKey));
            } else if (activity.registerModel.getScenetype() == 1) {
                JSONObject json = new JSONObject();
                json.put("idNumber", activity.registerModel.getIdNotext());
                json.put("mobile", activity.registerModel.getPhonetext());
                String body = json.toJSONString();
                activity.runOnUiThread(new ActivateRequestRunnable(this, body, publicKey, privateKey));
            }
        } else {
            activity.runOnUiThread(new KeyGenFailToastTask(this));
        }
    }
}
