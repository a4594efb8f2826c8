/*
 * Callback for the PIN dialog on the random-number screen. A fully entered PIN is handed on after
 * a one-second delay on the creating thread's Looper, and the verification then runs on a
 * background thread. Close only dismisses the dialog, and cancel does nothing.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Handler;
import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

class RandNumberPinListener implements PaymentCallback {
    final RandNumberActivity activity;
    final PaymentController dialog;

    RandNumberPinListener(RandNumberActivity randNumberActivity, PaymentController paymentController) {
        this.activity = randNumberActivity;
        this.dialog = paymentController;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onInputComplete(CharSequence charSequence) {
        new Handler().postDelayed(new StartVerifyThreadRunnable(this, charSequence), 1000);
    }

    @Override
    public void onClose() {
        this.dialog.dismiss();
    }
}
