package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Marks the entry on the open keypad as failed so the user can retry.
 */
class WebSignRetryRunnable implements Runnable {
    final SignTask signTask;

    WebSignRetryRunnable(SignTask signTask) {
        this.signTask = signTask;
    }

    @Override
    public void run() {
        this.signTask.owner.owner.dialog.showResult(false, "");
    }
}
