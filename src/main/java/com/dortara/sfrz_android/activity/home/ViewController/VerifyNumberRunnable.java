/*
 * Background check of the random-number PIN: the activity signs requestJson with the PIN's
 * uppercase hex MD5, and the outcome goes to the UI thread.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

class VerifyNumberRunnable implements Runnable {
    final StartVerifyThreadRunnable owner;

    VerifyNumberRunnable(StartVerifyThreadRunnable starter) {
        this.owner = starter;
    }

    @Override
    public void run() {
        String result = this.owner.owner.activity.signData(this.owner.owner.activity.requestJson, AppInfoUtils.md5Hex(this.owner.text.toString()).toUpperCase());
        // An empty result counts as failure; any non-empty one is passed to RandPinRunnable.
        if (result.length() > 0) {
            this.owner.owner.activity.runOnUiThread(new RandPinRunnable(this, result));
        } else {
            this.owner.owner.activity.runOnUiThread(new ShowFailureRunnable(this));
        }
    }
}
