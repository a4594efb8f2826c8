/*
 * Hides the loading state on KeyGenTask's TestActivity and shows a fixed toast; KeyGenTask posts
 * it through runOnUiThread when both key-pair attempts return an empty list.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

class KeyFailToastTask implements Runnable {
    final KeyGenTask outer;

    KeyFailToastTask(KeyGenTask keyGenTask) {
        this.outer = keyGenTask;
    }

    @Override
    public void run() {
        outer.activity.dismissLoading();
        DialogUtils.showToast((Context) outer.activity, "密钥生成失败，请返回重试");
    }
}
