package com.dortara.sfrz_android.utils;

import android.app.Activity;
import android.os.Build;

public class FingerprintHelper {

    /**
     * 硬件支持指纹，且当前手机录入了至少1个指纹 (API 23 以下返回 false)
     */
    public static boolean hasEnrolledFingerprint(Activity activity) {
        // The fingerlib helper is only built on API 23 and later, so older devices never reach the
        // library.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            com.tortelor.fingerlib.FingerprintHelper fingerHelper = new com.tortelor.fingerlib.FingerprintHelper(activity);
            // The error callback is set before init so failures during init are also swallowed.
            fingerHelper.setErrorCallback(new IgnoreErrorCallback());
            fingerHelper.chooseAuthenticator();
            // A fresh helper is created per call, so each check re-queries the hardware state.
            return fingerHelper.isEnrolled();
        } else {
            return false;
        }
    }


    /**
     * 指纹是否可用 (API 23 以下返回 false)
     */
    public static boolean isFingerprintUsable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            com.tortelor.fingerlib.FingerprintHelper fingerHelper = new com.tortelor.fingerlib.FingerprintHelper(activity);
            fingerHelper.setErrorCallback(new SilentErrorCallback());
            fingerHelper.chooseAuthenticator();
            return fingerHelper.hasActiveAuthenticator();
        } else {
            return false;
        }
    }

}
