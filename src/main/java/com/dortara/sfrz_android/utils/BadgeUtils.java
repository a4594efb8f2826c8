/*
 * Puts a number on the app's launcher icon. It sends the common badge-update broadcast for the
 * app's launch activity and then calls the Huawei launcher's badge provider, with the same
 * package, class and count.
 */
package com.dortara.sfrz_android.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 桌面图标角标：发送各桌面通用的角标广播，华为桌面另走其设置接口；桌面不支持时不做任何事
 */
public class BadgeUtils {

    public static void setBadgeCount(int count, Context context) {
        // The badge is tied to the launch activity, so an app with no launch intent or component
        // returns here and sends nothing.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        // Negative counts are clamped, e.g. -3 is sent as 0.
        int number = Math.max(0, count);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", number);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
        // Launchers without this provider make the call throw. The exception is swallowed, so the
        // broadcast above is still the one that stands.
        try {
            Bundle extra = new Bundle();
            extra.putString("package", component.getPackageName());
            extra.putString("class", component.getClassName());
            extra.putInt("badgenumber", number);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
        }
    }
}
