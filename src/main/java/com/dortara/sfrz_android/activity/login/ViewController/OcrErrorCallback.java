/*
 * Implements the OCR camera library's native-init callback and holds the
 * RegisterIdCardLicenseListener passed in at construction.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

class OcrErrorCallback implements com.baidu.ocr.ui.camera.CameraNativeHelper.CameraNativeInitCallback {
    final RegisterIdCardLicenseListener owner;

    OcrErrorCallback(RegisterIdCardLicenseListener listener) {
        this.owner = listener;
    }

    @Override
    public void onError(int type, Throwable throwable) {

    }
}
