/*
 * Background signing after a fingerprint match. It decrypts the stored PIN value together with the
 * ID card field, signs the activity's request JSON with it, and posts either the result or the
 * key-invalid message to the UI thread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.CryptoUtils;

class RandVerifyRunnable implements Runnable {
    final RandFingerCallback task;

    RandVerifyRunnable(RandFingerCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Loading is dismissed before signing starts, not after.
        this.task.activity.runOnUiThread(new RandDismissRunnable(this));
        String pinHash = CryptoUtils.decrypt(this.task.userData.getIdcard(), this.task.userData.getPinpassword());
        RandNumberActivity activity = this.task.activity;
        String signed = activity.signData(activity.requestJson, pinHash);
        // An empty result means failure. Any non-empty string is treated as a signature.
        if (signed.length() > 0) {
            this.task.activity.runOnUiThread(new RandResultRunnable(this, signed));
        } else {
            this.task.activity.runOnUiThread(new RandKeyInvalidRunnable(this));
        }

    }
}
