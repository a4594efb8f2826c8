/*
 * UI-thread step after PIN signing succeeds. It re-enables the keyboard and submits the signature
 * with the listener's request data, random code and bridge callback.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class WebSignPinRunnable implements Runnable {
    final String message;
    final WebSignHashRunnable outer;

    WebSignPinRunnable(WebSignHashRunnable outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        this.outer.delay.listener.keyboard.setEnabled(true);
        WebSignPinListener listener = this.outer.delay.listener;
        listener.activity.requestCode(this.message, listener.requestData, listener.randomCode, listener.callback);
    }
}
