/*
 * Builds the ACTIVE-scene finish request for the owner task's activity. The data string, the sid
 * from registerModel and the hex public key go into a string map, which finishRegister receives
 * together with both raw key arrays.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.HashMap;

class ActivateRequestRunnable implements Runnable {
    final PinKeyGenTask owner;
    final String data;
    final byte[] publicKey;
    final byte[] privateKey;
    ActivateRequestRunnable(PinKeyGenTask owner, String data, byte[] publicKey, byte[] privateKey) {
        this.owner=owner;
        this.data=data;
        this.publicKey=publicKey;
        this.privateKey=privateKey;
    }

    @Override
    public void run() {
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("data", data);
        stringMap.put("sid", owner.activity.registerModel.getSid());
        stringMap.put("publicKey", AppInfoUtils.bytesToHex(publicKey));
        stringMap.put("scene", "ACTIVE");
        // The private key is only passed as an argument and never goes into the map.
        owner.activity.finishRegister(stringMap, publicKey, privateKey);
    }
}
