/*
 * Receives OkGo download events for the update APK and writes the file under the given directory
 * and file name. It drives the activity's progress HUD and hands the finished file to the
 * activity's install-permission check.
 */
package com.dortara.sfrz_android.base;

import java.io.File;
import java.math.BigDecimal;

class ApkDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final UpdateApkActivity activity;

    ApkDownloadCallback(UpdateApkActivity activity, String downloadDir, String apkFileName) {
        super(downloadDir, apkFileName);
        this.activity = activity;
    }


    // 下载成功
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<File> fileResponse) {
        if (fileResponse.isSuccessful()) {
            activity.progressHud.dismiss();
            activity.checkInstallPermission(fileResponse.body());
        }
    }

    // 下载进度
    @Override
    public void downloadProgress(com.lzy.okgo.model.Progress progress) {
        super.downloadProgress(progress);

        // The fraction is rounded to two decimals before scaling, so 0.746 becomes 0.75 and shows
        // as 75 on the HUD, whose maximum is 100.
        BigDecimal bigDecimal = new BigDecimal(progress.fraction);
        BigDecimal rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        float percent = rounded.floatValue() * 100;
        activity.progressHud.setProgress((int) percent);

    }
}
