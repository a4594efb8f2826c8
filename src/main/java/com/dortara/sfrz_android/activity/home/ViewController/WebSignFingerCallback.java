/*
 * Fingerprint dialog callback for web signing that keeps the request data, random code and bridge
 * callback for whichever path follows. Choosing password opens the PIN keypad with the same three
 * values. A fingerprint match starts WebSignVerifyRunnable on a new thread, which reads them from
 * this object.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.tortelor.fingerlib.FingerprintDialog;

class WebSignFingerCallback implements FingerprintDialog.FingerCallback {
    final WkSignwebviewActivity activity;
    final CallBackFunction callback;
    final String requestData;
    final String randomCode;
    final UserData userData;

    WebSignFingerCallback(WkSignwebviewActivity activity, UserData userData, String requestData, String randomCode, CallBackFunction callback) {
        this.activity = activity;
        this.userData = userData;
        this.requestData = requestData;
        this.randomCode = randomCode;
        this.callback = callback;
    }

    @Override
    public void onUsePassword() {
        this.activity.showPasswordKeypad(this.requestData, this.randomCode, this.callback);
    }

    @Override
    public void onSuccess() {
        (new Thread(new WebSignVerifyRunnable(this))).start();
    }
}
