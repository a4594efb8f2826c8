package com.dortara.sfrz_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;

import java.util.UUID;

/**
 * 推送别名与设备标识
 */
public class AliasUtils {

    /**
     * 推送别名：当前用户身份证号的 MD5（不把身份证号交给推送服务）；未登录时为设备标识
     */
    public static String getAlias(Context context) {
        UserData user = UserStore.getInstance(context).getUser();
        if (user == null || user.getIdcard() == null) {
            return getDeviceId(context);
        }
        return AppInfoUtils.md5Hex(user.getIdcard());
    }

    /**
     * 设备标识：ANDROID_ID，取不到时用首次生成并保存的随机 UUID
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && id.length() > 0) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("deviceid", Context.MODE_PRIVATE);
        id = sp.getString("uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
