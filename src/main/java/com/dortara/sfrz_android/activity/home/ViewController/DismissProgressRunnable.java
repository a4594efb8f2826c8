/*
 * WebSignVerifyRunnable posts this to the UI thread to hide loading as soon as fingerprint signing
 * starts.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class DismissProgressRunnable implements Runnable {
    final WebSignVerifyRunnable outer;

    DismissProgressRunnable(WebSignVerifyRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.state.activity.dismissLoading();
    }
}
