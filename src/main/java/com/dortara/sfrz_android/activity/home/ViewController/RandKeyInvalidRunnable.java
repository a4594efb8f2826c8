package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Runs on the UI thread when RandVerifyRunnable gets an empty signature. It hides loading and
 * shows the key-invalid toast instead of requesting a code.
 */
class RandKeyInvalidRunnable implements Runnable {
    final RandVerifyRunnable outer;

    RandKeyInvalidRunnable(RandVerifyRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.task.activity.dismissLoading();
        DialogUtils.showToast(this.outer.task.activity, "当前密钥已失效");
    }
}
