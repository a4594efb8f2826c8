/*
 * Passes the path of scan.jpg in the fqgz folder of external storage to AppInfoUtils.encodeFile
 * 2000 times in a row, posting each result with its index to TestActivity through TryLengthLogger.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

class ScanLoopTask implements Runnable {
    final TestActivity activity;

    ScanLoopTask(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public void run() {
        final String path = android.os.Environment.getExternalStorageDirectory() + "/fqgz/scan.jpg";
        for (int i = 0; i < 2000; i++) {
            final String encoded = AppInfoUtils.encodeFile(activity, path);
            activity.runOnUiThread(new TryLengthLogger(this, i, encoded));
        }
    }
}
