package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Handler;

import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

/**
 * Keyboard callback for PIN entry. Input is handled one second later on the thread that created
 * the Handler. Close dismisses the keyboard, and cancel does nothing.
 */
class PinValidListener implements PaymentCallback {
    final MphoneValidPINActivity activity;
    final PaymentController keyboard;

    PinValidListener(MphoneValidPINActivity activity, PaymentController keyboard) {
        this.activity = activity;
        this.keyboard = keyboard;
    }

    @Override
    public void onInputComplete(CharSequence sequence) {
        (new Handler()).postDelayed(new PinInputRunnable(this, sequence), 1000L);
    }

    @Override
    public void onClose() {
        this.keyboard.dismiss();
    }

    @Override
    public void onCancel() {
    }
}
