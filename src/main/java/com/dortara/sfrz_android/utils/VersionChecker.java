package com.dortara.sfrz_android.utils;

import android.content.Context;

import com.dortara.sfrz_android.base.MyApplication;

public class VersionChecker {

    static com.allenliu.versionchecklib.c.a.c_2 buildUpdateConfig() {
        String serverVersionName = AppInfoUtils.getVersionName(MyApplication.getInstance().getApplicationContext());
        com.allenliu.versionchecklib.c.a.c_2 builder = com.allenliu.versionchecklib.c.a.c_2.a();
        builder.a(true);
        builder.c(serverVersionName);
        builder.b(serverVersionName);
        builder.a("%d%%/100%%");
        return builder;
    }

    public static void checkAppVersion(Context context) {
        String updateConfigUrl;
        switch (1) {
            case 1:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/newjsgz/app.version";
                break;
            case 2:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/hnjsgz/app.version";
                break;
            case 3:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/zjjjsgz/app.version";
                break;
            case 4:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/liugjsgz/app.version";
                break;
            case 5:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/xugjsgz/app.version";
                break;
            case 6:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/newjsgz4/app.version";
                break;
            case 7:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/jsgzesign/app.version";
                break;
            case 8:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/gnjsgz/app.version";
                break;
            case 9:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/xgxfjsgz/app.version";
                break;
            default:
                updateConfigUrl = "http://203.0.113.10:9090/appuser/appsjson/raw/master/jsgz/app.version";
                break;
        }
        b.g.a.b.c_2.a(updateConfigUrl, null, context, new VersionCheckCallback(context));
    }
}
