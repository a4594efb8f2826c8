/*
 * The UI-thread step after a rejected PIN: the keyboard shows a failed result with an empty
 * message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class ShowFailureTask implements Runnable {
    final PinVerifyTask task;

    ShowFailureTask(PinVerifyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.input.outer.keyboard.showResult(false, "");
    }
}
