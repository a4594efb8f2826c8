package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

/**
 * UI-thread step that stores the generated keys as hex on TestActivity.
 */
class KeyStoreRunnable implements Runnable {
    final byte[] privateKey;
    final byte[] publicKey;
    final KeyGenTask outer;

    KeyStoreRunnable(KeyGenTask keyGenTask, byte[] privateKey, byte[] publicKey) {
        this.outer = keyGenTask;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    @Override
    public void run() {
        // Both keys are set before loading hides, so SignCallable can read them once the UI is
        // free.
        outer.activity.privateKeyHex = AppInfoUtils.bytesToHex(privateKey);
        outer.activity.publicKeyHex = AppInfoUtils.bytesToHex(publicKey);
        outer.activity.hideLoading();
    }
}
