package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Re-enables the keyboard, shows the PIN keypad, and then finishes the activity.
 */
class WebSignFinishRunnable implements Runnable {
    final SignTask signTask;

    WebSignFinishRunnable(SignTask signTask) {
        this.signTask = signTask;
    }

    @Override
    public void run() {
        this.signTask.owner.owner.dialog.setEnabled(true);
        this.signTask.owner.owner.activity.showPinKeypad();
        this.signTask.owner.owner.activity.finish();
    }
}
