package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Marks the entry as accepted (the keypad listener posts the sync event and dismisses), then
 * finishes the activity.
 */
class SetPinFinishRunnable implements Runnable {
    final SignTask signTask;

    SetPinFinishRunnable(SignTask signTask) {
        this.signTask = signTask;
    }

    @Override
    public void run() {
        this.signTask.owner.owner.dialog.setEnabled(true);
        // Runs straight after setEnabled(true), with no wait for the keypad dialog to close.
        this.signTask.owner.owner.activity.finish();
    }
}
