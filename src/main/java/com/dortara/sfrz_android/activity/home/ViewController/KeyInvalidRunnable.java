/*
 * Runs on the UI thread when fingerprint web signing returns an empty signature. It hides loading
 * and tells the user the key is no longer valid.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

class KeyInvalidRunnable implements Runnable {
    final WebSignVerifyRunnable outer;

    KeyInvalidRunnable(WebSignVerifyRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.state.activity.dismissLoading();
        DialogUtils.showToast(this.outer.state.activity, "当前密钥已失效");
    }
}
