/*
 * Hides the loading state on PinKeyGenTask's PINActivity and shows a fixed toast; PinKeyGenTask
 * posts it through runOnUiThread when both key-pair attempts return an empty list.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

class KeyGenFailToastTask implements Runnable {
    final PinKeyGenTask outer;

    KeyGenFailToastTask(PinKeyGenTask pinKeyGenTask) {
        this.outer = pinKeyGenTask;
    }

    @Override
    public void run() {
        outer.activity.dismissLoading();
        DialogUtils.showToast((Context) outer.activity, "密钥生成失败，请返回重试");
    }
}
