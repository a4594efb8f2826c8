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
        this.signTask.caller.listener.activity.showPinKeypad();
        this.signTask.caller.listener.keyboard.complete(false, "");
    }
}
