/*
 * UI-thread step after fingerprint signing succeeds. It hides loading, then passes the non-empty
 * signature to the activity's requestCode.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class RandResultRunnable implements Runnable {
    final String message;
    final RandVerifyRunnable outer;

    RandResultRunnable(RandVerifyRunnable outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        this.outer.task.activity.dismissLoading();
        this.outer.task.activity.requestCode(this.message);
    }
}
