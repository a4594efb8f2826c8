package com.dortara.sfrz_android.base;

import java.io.File;
import java.math.BigDecimal;

class ApkDownloadCallback extends b.e.a.c.c_2 {
    final UpdateApkActivity activity;

    ApkDownloadCallback(UpdateApkActivity activity, String downloadDir, String apkFileName) {
        super(downloadDir, apkFileName);
        this.activity = activity;
    }


    // 下载成功
    @Override
    public void b(b.e.a.i.d_2<File> fileResponse) {
        if (fileResponse.e()) {
            activity.progressHud.dismiss();
            File file = fileResponse.a();
            activity.checkInstallPermission(file);
        }
    }

    // 下载进度
    @Override
    public void b(b.e.a.i.c_2 progress) {
        super.b(progress);

        BigDecimal bigDecimal = new BigDecimal(progress.f);
        BigDecimal b = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        float fl = b.floatValue() * 100;
        activity.progressHud.setProgress((int) fl);

    }
}
