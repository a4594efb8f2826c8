package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.HashMap;

/**
 * Builds the RECOVERY finish request on the UI thread. Key and signature are sent hex-encoded,
 * and the third argument is taken from the owner's key.
 */
class SignedRequestRunnable implements Runnable {
    final SignatureRequestCallback owner;
    final String data;
    final String sid;
    final byte[] publicKey;
    final byte[] signature;
    SignedRequestRunnable(SignatureRequestCallback owner, String data, String sid, byte[] publicKey, byte[] signature) {
        this.owner=owner;
        this.data=data;
        this.sid=sid;
        this.publicKey=publicKey;
        this.signature=signature;
    }

    @Override
    public void run() {
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("data", data);
        stringMap.put("sid", sid);
        stringMap.put("publicKey", AppInfoUtils.bytesToHex(publicKey));
        stringMap.put("signature", AppInfoUtils.bytesToHex(signature));
        // The scene is fixed to RECOVERY, unlike the ACTIVE and REGISTER request builders.
        stringMap.put("scene", "RECOVERY");
        owner.activity.finishRegister(stringMap, publicKey, AppInfoUtils.hexToBytes(owner.key));
    }
}
