package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.HashMap;

/**
 * Builds the REGISTER finish request using the sid saved on registerModel; the private key is passed
 * separately and left out of the map.
 */
class RegisterRequestRunnable implements Runnable {
    final PinKeyGenTask owner;
    final String data;
    final byte[] publicKey;
    final byte[] privateKey;
    RegisterRequestRunnable(PinKeyGenTask owner, String data, byte[] publicKey, byte[] privateKey) {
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
        // The scene value picks the REGISTER path for finishRegister.
        stringMap.put("scene", "REGISTER");
        owner.activity.finishRegister(stringMap, publicKey, privateKey);
    }
}
