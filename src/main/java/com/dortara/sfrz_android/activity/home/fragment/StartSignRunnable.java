/*
 * Runs on the Handler's thread after PayCallback's delay and starts a new thread for SignRunnable,
 * so the signing calls do not block that thread.
 */
package com.dortara.sfrz_android.activity.home.fragment;

class StartSignRunnable implements Runnable {
    final PayCallback parent;
    final CharSequence sequence;

    StartSignRunnable(PayCallback parent, CharSequence sequence) {
        this.parent = parent;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        new Thread(new SignRunnable(this)).start();
    }
}
