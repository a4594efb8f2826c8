/*
 * Runs 1000 sign attempts one after another, each on a fresh thread through a FutureTask, and
 * reports each outcome to TestActivity on the UI thread. An empty or missing result posts a
 * TimeoutRunnable and a non-empty one posts an ErrorAppendRunnable, each given the attempt index.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

class LoginPollRunnable implements Runnable {
    final TestActivity activity;

    LoginPollRunnable(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void run() {
        for (int index = 0; index < 1000; index++) {
            SignCallable signCallable = new SignCallable(this.activity);
            FutureTask futureTask = new FutureTask<>(signCallable);
            new Thread(futureTask).start();
            String result = null;
            try {
                // Each get blocks the calling thread for up to 10 s, so run belongs on a
                // background thread, and 1000 attempts can take up to 10000 s in all.
                result = (String) futureTask.get(10000L, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // a failed or timed-out attempt leaves the result null, and its thread is stopped
                futureTask.cancel(true);
            }
            if (result == null || result.length() <= 0) {
                this.activity.runOnUiThread(new TimeoutRunnable(this, index));
            } else {
                this.activity.runOnUiThread(new ErrorAppendRunnable(this, index));
            }
        }
    }
}
