/*
 * Posted to the UI thread after signing succeeds; it re-enables the keypad controller held by the
 * originating PayCallback.
 */
package com.dortara.sfrz_android.activity.home.fragment;

class ShowSuccessRunnable implements Runnable {

    final SignRunnable owner;

    ShowSuccessRunnable(SignRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.parent.controller.setEnabled(true);
    }
}
