package com.dortara.sfrz_android.activity.home.ViewController;

/**
 * Runs on the UI thread after fingerprint signing. It hides loading, then sends the signature with
 * the stored request data, random code and callback.
 */
class WebSignResultRunnable implements Runnable {
    final String message;
    final WebSignVerifyRunnable outer;

    WebSignResultRunnable(WebSignVerifyRunnable outer, String message) {
        this.outer = outer;
        this.message = message;
    }

    @Override
    public void run() {
        this.outer.state.activity.dismissLoading();
        WebSignFingerCallback state = this.outer.state;
        state.activity.requestCode(this.message, state.requestData, state.randomCode, state.callback);
    }
}
