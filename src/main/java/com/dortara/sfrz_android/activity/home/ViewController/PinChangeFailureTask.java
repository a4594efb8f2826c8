/*
 * Posted to the UI thread by PinResetTask when signing with the old PIN fails. It hides the
 * loading indicator and shows a toast saying the old PIN is wrong.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

class PinChangeFailureTask implements Runnable {
    final PinResetTask task;

    PinChangeFailureTask(PinResetTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.dismissLoading();
        DialogUtils.showToast(this.task.activity, "旧口令有误");
    }
}
