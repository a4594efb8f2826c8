/*
 * UI-thread step when PIN signing returns empty. It marks the entry on the PIN keyboard as failed
 * so the user can retry.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class WebSignFailRunnable implements Runnable {
    final WebSignHashRunnable outer;

    WebSignFailRunnable(WebSignHashRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.delay.listener.keyboard.showResult(false, "");
    }
}
