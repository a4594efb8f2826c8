/*
 * Plain stand-in for JPush (cn.jpush.android.api.JPushInterface). The real SDK registers with a
 * push server off the machine; this one keeps the alias on the device only and sends nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** Stores the alias locally; the sequence number would only identify the server's answer. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush_standin", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }
}
