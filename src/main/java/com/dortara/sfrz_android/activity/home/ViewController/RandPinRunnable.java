/*
 * UI-thread step after PIN signing on the random-number screen. It re-enables the keypad dialog
 * and sends the signature through requestCode.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class RandPinRunnable implements Runnable {
    final String message;
    final VerifyNumberRunnable verifyNumber;

    RandPinRunnable(VerifyNumberRunnable verifyNumber, String message) {
        this.verifyNumber = verifyNumber;
        this.message = message;
    }

    @Override
    public void run() {
        this.verifyNumber.owner.owner.dialog.setEnabled(true);
        this.verifyNumber.owner.owner.activity.requestCode(this.message);
    }
}
