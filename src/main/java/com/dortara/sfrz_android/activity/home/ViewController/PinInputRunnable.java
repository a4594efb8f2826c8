/*
 * Runs after the keyboard's delay and starts PinVerifyTask on a new thread. It holds the typed
 * sequence for that task.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class PinInputRunnable implements Runnable {
    final CharSequence sequence;
    final PinValidListener outer;

    PinInputRunnable(PinValidListener outer, CharSequence sequence) {
        this.outer = outer;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        (new Thread(new PinVerifyTask(this))).start();
    }
}
