/*
 * Runs when the delayed Handler post fires; it only starts a new thread for SignTask, which reads
 * the listener and the entered text kept here.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class StartSignThreadRunnable implements Runnable {
    final FirstShowSetPinListener owner;
    final CharSequence text;

    StartSignThreadRunnable(FirstShowSetPinListener listener, CharSequence sequence) {
        this.owner = listener;
        this.text = sequence;
    }

    @Override
    public void run() {
        new Thread(new SignTask(this)).start();
    }
}
