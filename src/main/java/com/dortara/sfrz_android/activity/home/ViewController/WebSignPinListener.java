package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Handler;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

/**
 * PIN keyboard callback for web signing. It carries idCard, pin and the bridge callback so they
 * are available after the delayed signing step.
 */
class WebSignPinListener implements PaymentCallback {
    final WkSignwebviewActivity activity;
    final CallBackFunction callback;
    final String idCard;
    final PaymentController keyboard;
    final String pin;

    WebSignPinListener(WkSignwebviewActivity activity, String idCard, PaymentController keyboard, String pin, CallBackFunction callback) {
        this.activity = activity;
        this.idCard = idCard;
        this.keyboard = keyboard;
        this.pin = pin;
        this.callback = callback;
    }

    @Override
    public void onInputComplete(CharSequence sequence) {
        (new Handler()).postDelayed(new WebSignDelayRunnable(this, sequence), 1000L);
    }

    @Override
    public void onClose() {
        this.keyboard.dismiss();
    }

    @Override
    public void onCancel() {
    }
}
