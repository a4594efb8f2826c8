/*
 * Runs on the UI thread after PinVerifyTask accepts the PIN. It re-enables the keyboard, opens
 * MPhoneActivity and finishes the PIN screen.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;

class NavigateToMphoneTask implements Runnable {
    final PinVerifyTask task;

    NavigateToMphoneTask(PinVerifyTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.input.outer.keyboard.setEnabled(true);
        Intent intent = new Intent(this.task.input.outer.activity, MPhoneActivity.class);
        this.task.input.outer.activity.startActivity(intent);
        this.task.input.outer.activity.finish();
    }
}
