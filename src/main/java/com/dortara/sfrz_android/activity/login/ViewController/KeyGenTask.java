/*
 * Generates a key pair for TestActivity from the given PIN and returns the outcome through
 * runOnUiThread, so UI work happens on the main thread. A non-empty result goes to
 * KeyStoreRunnable, which stores both keys; an empty result after both attempts goes to
 * KeyFailToastTask.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.ArrayList;

class KeyGenTask implements Runnable {
    final TestActivity activity;
    final String pin;

    KeyGenTask(TestActivity activity, String pin) {
        this.activity = activity;
        this.pin = pin;
    }

    @Override
    public void run() {
        ArrayList<byte[]> list = new ArrayList<>();
        // Key pair generation is attempted up to twice.
        for (int i = 0; i <= 1; i++) {
            // Takes the PIN bytes, the PIN joined to AppConstants.appCode with a hyphen, the
            // upper-case MD5 hex of a fixed string, and the value 15.
            list = activity.algorithm.GM_S_GenKeyPair(pin.getBytes(), pin + "-" + AppConstants.appCode, AppInfoUtils.md5Hex("123456").toUpperCase().getBytes(), 15);
            if (list.size() > 0) {
                break;
            }
        }
        // Index 0 is the public key and index 1 the private key.
        if (list.size() > 0) {
            final byte[] publicKey = list.get(0);
            final byte[] privateKey = list.get(1);
            activity.runOnUiThread(new KeyStoreRunnable(this, publicKey, privateKey));
        } else {
            activity.runOnUiThread(new KeyFailToastTask(this));
        }
    }
}
