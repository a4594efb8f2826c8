/*
 * When run, asks the shared ActivityStack singleton to finish every activity except the last,
 * leaving a single screen open.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.base.ActivityStack;

class ClearAppStackRunnable implements Runnable {
    final ActivateCallback owner;
    ClearAppStackRunnable(ActivateCallback owner) {
        this.owner=owner;
    }
    @Override
    public void run() {
        ActivityStack
                .getInstance()
                .finishAllExceptLast();
    }
}
