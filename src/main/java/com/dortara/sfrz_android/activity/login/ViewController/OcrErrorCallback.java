package com.dortara.sfrz_android.activity.login.ViewController;

class OcrErrorCallback implements com.baidu.ocr.ui.camera.z.a_2 {
    final RegisterIdCardLicenseListener owner;

    OcrErrorCallback(RegisterIdCardLicenseListener listener) {
        this.owner = listener;
    }

    @Override
    public void a(int type, Throwable throwable) {

    }
}
