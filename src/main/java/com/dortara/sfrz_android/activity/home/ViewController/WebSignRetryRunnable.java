package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Shows the PIN keypad again and marks the entry as failed so the user can retry.
 */
class WebSignRetryRunnable implements Runnable {
    final SignTask signTask;

    WebSignRetryRunnable(SignTask signTask) {
        this.signTask = signTask;
    }

    @Override
    public void run() {
        this.signTask.owner.owner.activity.showPinKeypad();
        this.signTask.owner.owner.dialog.showResult(false, "");
    }
}
