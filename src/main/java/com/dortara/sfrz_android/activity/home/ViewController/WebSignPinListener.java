package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Handler;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

/**
 * PIN keyboard callback for web signing. It carries the request data, the random code and the
 * bridge callback so they are available after the delayed signing step.
 */
class WebSignPinListener implements PaymentCallback {
    final WkSignwebviewActivity activity;
    final CallBackFunction callback;
    final String requestData;
    final PaymentController keyboard;
    final String randomCode;

    WebSignPinListener(WkSignwebviewActivity activity, String requestData, PaymentController keyboard, String randomCode, CallBackFunction callback) {
        this.activity = activity;
        this.requestData = requestData;
        this.keyboard = keyboard;
        this.randomCode = randomCode;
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
