/*
 * Runnable started on a background thread at app startup that waits three seconds and then runs
 * the app version check with the application instance. Any exception, including interruption, is
 * caught and ignored.
 */
package com.dortara.sfrz_android.base;

import com.dortara.sfrz_android.utils.VersionChecker;

class DelayedInitTask implements Runnable {
    final MyApplication application;

    DelayedInitTask(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3000);
            VersionChecker.checkAppVersion(MyApplication.instance);
        } catch (Exception ex) {

        }
    }
}
