/*
 * Runs on the UI thread after a failed verify; it follows the owner chain to the PIN dialog and
 * shows a failed result.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class ShowFailureRunnable implements Runnable {
    final VerifyNumberRunnable owner;

    ShowFailureRunnable(VerifyNumberRunnable task) {
        this.owner = task;
    }

    @Override
    public void run() {
        this.owner.owner.owner.dialog.showResult(false, "");
    }
}
