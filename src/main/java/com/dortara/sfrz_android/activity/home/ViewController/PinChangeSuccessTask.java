/*
 * The UI-thread step after a PIN change made without fingerprint login. It hides loading and saves
 * the user data, which now holds the re-keyed private key.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.DialogUtils;

class PinChangeSuccessTask implements Runnable {
    final PinResetTask task;

    PinChangeSuccessTask(PinResetTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.dismissLoading();
        UserStore.getInstance(this.task.activity).saveUser(this.task.userData);
        // The dialog is anchored on MainActivity because PinResetTask finishes ModifyPINActivity
        // right after posting this task.
        DialogUtils.showSuccessDialog(ActivityStack.getInstance().getActivity(MainActivity.class), "口令修改成功");
    }
}
