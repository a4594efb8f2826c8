/*
 * Stand-in for the Baidu OCR UI's native card-detection helper com.baidu.ocr.ui.camera.CameraNativeHelper
 * (the app named it com.baidu.ocr.ui.camera.z, its callback z.a_2 with onError as a). The native
 * detector runs only under the licence from OCR.getLicense(); the stand-in accepts none and reports
 * the refusal to the callback, so CameraActivity offers manual capture only.
 */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public static final int LICENSE_REFUSED = 1;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        callback.onError(LICENSE_REFUSED, new IllegalStateException("OCR native licence refused"));
    }

    public static void release() {
        // Nothing was loaded.
    }
}
