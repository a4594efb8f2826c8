/*
 * Runs on the UI thread after KeyGenTask succeeds, writing both keys as hex into TestActivity's
 * fields, which SignCallable later turns back into bytes with hexToBytes, then hides the loading
 * state.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

class KeyStoreRunnable implements Runnable {
    final byte[] publicKey;
    final byte[] privateKey;
    final KeyGenTask outer;

    KeyStoreRunnable(KeyGenTask keyGenTask, byte[] publicKey, byte[] privateKey) {
        this.outer = keyGenTask;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
    }

    @Override
    public void run() {
        outer.activity.publicKey = AppInfoUtils.bytesToHex(publicKey);
        outer.activity.privateKey = AppInfoUtils.bytesToHex(privateKey);
        outer.activity.dismissLoading();
    }
}
