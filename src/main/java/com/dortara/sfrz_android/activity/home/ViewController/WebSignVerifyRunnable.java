/*
 * Background signing after a fingerprint match in the web flow. It decrypts the stored PIN value,
 * signs the request data, and posts either the result or the key-invalid message to the UI thread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.CryptoUtils;

class WebSignVerifyRunnable implements Runnable {
    final WebSignFingerCallback state;

    WebSignVerifyRunnable(WebSignFingerCallback state) {
        this.state = state;
    }

    @Override
    public void run() {
        // Loading is dismissed first, so none shows while signData runs on this thread.
        this.state.activity.runOnUiThread(new DismissProgressRunnable(this));
        String pinHash = CryptoUtils.decrypt(this.state.userData.getIdcard(), this.state.userData.getPinpassword());
        WebSignFingerCallback state = this.state;
        String signed = state.activity.signData(state.requestData, pinHash);
        // Only an empty string counts as failure.
        if (signed.length() > 0) {
            this.state.activity.runOnUiThread(new WebSignResultRunnable(this, signed));
        } else {
            this.state.activity.runOnUiThread(new KeyInvalidRunnable(this));
        }

    }
}
