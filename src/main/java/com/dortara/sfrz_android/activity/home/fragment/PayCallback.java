/*
 * Receives the keypad entry used to switch the PIN on or off. A completed entry goes to
 * StartSignRunnable after a one-second delay. Cancel and close both refresh the fragment, and
 * close also dismisses the keypad.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.os.Handler;

import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

class PayCallback implements PaymentCallback {

    final MyFragment fragment;
    final PaymentController controller;

    PayCallback(MyFragment fragment, PaymentController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public void onInputComplete(CharSequence sequence) {
        // The no-argument Handler posts to the looper of the calling thread.
        new Handler().postDelayed(new StartSignRunnable(this, sequence), 1000L);
    }

    @Override
    public void onCancel() {
        fragment.refreshUserInfo();
    }

    @Override
    public void onClose() {
        fragment.refreshUserInfo();
        controller.dismiss();
    }
}
