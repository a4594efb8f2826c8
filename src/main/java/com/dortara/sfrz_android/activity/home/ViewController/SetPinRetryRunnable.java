package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Marks the entry on the open keypad as failed so the user can retry.
 */
class SetPinRetryRunnable implements Runnable {
    final SignTask signTask;

    SetPinRetryRunnable(SignTask signTask) {
        this.signTask = signTask;
    }

    @Override
    public void run() {
        // Unlike SetPinFinishRunnable, this leaves the activity open.
        this.signTask.owner.owner.dialog.showResult(false, "");
    }
}
