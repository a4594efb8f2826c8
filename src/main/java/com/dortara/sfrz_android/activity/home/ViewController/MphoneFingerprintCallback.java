/*
 * Handles the fingerprint dialog's result on the PIN check that leads to MPhoneActivity. A
 * recognized fingerprint recovers the stored PIN and verifies it. Choosing the password path falls
 * back to the PIN keypad.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;

import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.CryptoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.tortelor.fingerlib.FingerprintDialog;

class MphoneFingerprintCallback implements FingerprintDialog.FingerCallback {
    final MphoneValidPINActivity activity;
    final UserData userData;

    MphoneFingerprintCallback(MphoneValidPINActivity activity, UserData userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public void onSuccess() {
        // The stored pin password is decrypted together with the user's id card value. If
        // verifyPin rejects the result, a warning dialog is shown and the user stays on this
        // screen.
        String pin = CryptoUtils.decrypt(this.userData.getIdcard(), this.userData.getPinpassword());
        if (this.activity.verifyPin(pin)) {
            Intent intent = new Intent(this.activity, MPhoneActivity.class);
            this.activity.startActivity(intent);
            this.activity.finish();
        } else {
            DialogUtils.showWarnDialog(this.activity, "当前密钥已失效");
        }

    }

    @Override
    public void onUsePassword() {
        this.activity.showPinKeypad();
    }
}
