/*
 * RandVerifyRunnable posts this to the UI thread to hide the random-number screen's loading
 * indicator when signing begins.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class RandDismissRunnable implements Runnable {
    final RandVerifyRunnable outer;

    RandDismissRunnable(RandVerifyRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.task.activity.dismissLoading();
    }
}
