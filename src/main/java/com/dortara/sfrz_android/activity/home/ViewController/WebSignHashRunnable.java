package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

/**
 * Worker-thread signing of the request data with the typed PIN, which is hashed and upper-cased
 * first. The result or failure is posted back to the UI thread.
 */
class WebSignHashRunnable implements Runnable {
    final WebSignDelayRunnable delay;

    WebSignHashRunnable(WebSignDelayRunnable delay) {
        this.delay = delay;
    }

    @Override
    public void run() {
        WebSignDelayRunnable delay = this.delay;
        WebSignPinListener listener = delay.listener;
        String signed = listener.activity.signData(listener.requestData, AppInfoUtils.md5Hex(delay.sequence.toString()).toUpperCase());
        if (signed.length() > 0) {
            this.delay.listener.activity.runOnUiThread(new WebSignPinRunnable(this, signed));
        } else {
            this.delay.listener.activity.runOnUiThread(new WebSignFailRunnable(this));
        }

    }
}
