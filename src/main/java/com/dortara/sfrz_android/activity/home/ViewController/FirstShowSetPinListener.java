/*
 * Callback for the PIN-entry dialog on the first-show set-PIN screen. A completed entry is handed
 * on after a one-second delay to start the signing work. Cancel and close both call the activity's
 * postDataSynEvent, and only close also dismisses the dialog.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Handler;
import com.mock.alipay.PaymentCallback;
import com.mock.alipay.PaymentController;

class FirstShowSetPinListener implements PaymentCallback {
    final FirstShowSetPINActivity activity;
    final PaymentController dialog;

    FirstShowSetPinListener(FirstShowSetPINActivity firstShowSetPINActivity, PaymentController paymentController) {
        this.activity = firstShowSetPINActivity;
        this.dialog = paymentController;
    }

    @Override
    public void onCancel() {
        this.activity.postDataSynEvent();
    }

    @Override
    public void onInputComplete(CharSequence charSequence) {
        // new Handler() binds to the calling thread's Looper, so the 1000 ms delayed post runs
        // back on that same thread.
        new Handler().postDelayed(new StartSignThreadRunnable(this, charSequence), 1000);
    }

    @Override
    public void onClose() {
        this.activity.postDataSynEvent();
        this.dialog.dismiss();
    }
}
