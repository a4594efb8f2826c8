/*
 * Closes every activity in the shared ActivityStack except the last one when run; the stored owner
 * callback is never read by run.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.base.ActivityStack;

class BaseServiceRunnable implements Runnable {
    final ActivateCallback owner;

    BaseServiceRunnable(ActivateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ActivityStack.getInstance().finishAllExceptLast();
    }
}
