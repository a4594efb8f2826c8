/*
 * Checks a typed PIN by passing the uppercase hex MD5 of the input sequence to verifyPin. It then
 * posts either NavigateToMphoneTask or ShowFailureTask to the UI thread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

class PinVerifyTask implements Runnable {
    final PinInputRunnable input;

    PinVerifyTask(PinInputRunnable input) {
        this.input = input;
    }

    @Override
    public void run() {
        String pinHash = AppInfoUtils.md5Hex(this.input.sequence.toString()).toUpperCase();
        if (this.input.outer.activity.verifyPin(pinHash)) {
            this.input.outer.activity.runOnUiThread(new NavigateToMphoneTask(this));
        } else {
            this.input.outer.activity.runOnUiThread(new ShowFailureTask(this));
        }

    }
}
