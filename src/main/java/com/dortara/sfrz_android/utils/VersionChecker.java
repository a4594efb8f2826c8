/*
 * Starts the app's update check by posting to a version-file URL on AppConstants.versionHost and
 * handing the reply to a VersionCheckCallback, and separately builds the notification settings for
 * an update download titled with the installed version name.
 */
package com.dortara.sfrz_android.utils;

import android.content.Context;

import com.dortara.sfrz_android.base.MyApplication;

public class VersionChecker {

    /**
     * Uses the application singleton's context, not a caller's, to read the version name; the
     * ringtone is enabled.
     */
    static com.allenliu.versionchecklib.v2.builder.NotificationBuilder buildUpdateConfig() {
        String versionName = AppInfoUtils.getVersionName(MyApplication.getInstance().getApplicationContext());
        com.allenliu.versionchecklib.v2.builder.NotificationBuilder builder = com.allenliu.versionchecklib.v2.builder.NotificationBuilder.create();
        builder.setRingtone(true);
        builder.setTicker(versionName);
        builder.setContentTitle(versionName);
        // Printf-style pattern: %d takes a number and each %% becomes a literal percent sign, e.g.
        // 42 gives 42%/100%.
        builder.setContentText("%d%%/100%%");
        return builder;
    }

    public static void checkAppVersion(Context context) {
        String updateConfigUrl;
        // Each case appends a different version-file path to versionHost; with the selector fixed
        // at 1 the first path is the one used, and the default covers anything outside 1 to 9.
        switch (1) {
            case 1:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/newjsgz/app.version";
                break;
            case 2:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/hnjsgz/app.version";
                break;
            case 3:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/zjjjsgz/app.version";
                break;
            case 4:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/liugjsgz/app.version";
                break;
            case 5:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/xugjsgz/app.version";
                break;
            case 6:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/newjsgz4/app.version";
                break;
            case 7:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/jsgzesign/app.version";
                break;
            case 8:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/gnjsgz/app.version";
                break;
            case 9:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/xgxfjsgz/app.version";
                break;
            default:
                updateConfigUrl = AppConstants.versionHost + "/appuser/appsjson/raw/master/jsgz/app.version";
                break;
        }
        // Posted with no parameters; the callback gets the same context for handling the reply.
        app.base.request.ApiRequest.post(updateConfigUrl, null, context, new VersionCheckCallback(context));
    }
}
