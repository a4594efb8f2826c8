/*
 * Runs when RandNumberPinListener's delayed post fires; it only starts a new thread for
 * VerifyNumberRunnable, which reads the listener and the PIN kept here.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class StartVerifyThreadRunnable implements Runnable {
    final RandNumberPinListener owner;
    final CharSequence text;

    StartVerifyThreadRunnable(RandNumberPinListener listener, CharSequence sequence) {
        this.owner = listener;
        this.text = sequence;
    }

    @Override
    public void run() {
        new Thread(new VerifyNumberRunnable(this)).start();
    }
}
