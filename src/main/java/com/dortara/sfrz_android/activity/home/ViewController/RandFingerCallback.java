/*
 * Fingerprint dialog callback for the random-number screen. Choosing password falls back to the
 * PIN keypad, and a match starts background signing in RandVerifyRunnable with the stored user
 * data.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.mainmodel.UserData;
import com.tortelor.fingerlib.FingerprintDialog;

class RandFingerCallback implements FingerprintDialog.FingerCallback {
    final RandNumberActivity activity;
    final UserData userData;

    RandFingerCallback(RandNumberActivity activity, UserData userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public void onUsePassword() {
        this.activity.showPinKeypad();
    }

    @Override
    public void onSuccess() {
        (new Thread(new RandVerifyRunnable(this))).start();
    }
}
