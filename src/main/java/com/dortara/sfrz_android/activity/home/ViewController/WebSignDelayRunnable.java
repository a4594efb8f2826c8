/*
 * Runs after the PIN keyboard's one-second delay and starts WebSignHashRunnable on a new thread,
 * so signing stays off the UI thread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class WebSignDelayRunnable implements Runnable {
    final WebSignPinListener listener;
    final CharSequence sequence;

    WebSignDelayRunnable(WebSignPinListener listener, CharSequence sequence) {
        this.listener = listener;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        (new Thread(new WebSignHashRunnable(this))).start();
    }
}
