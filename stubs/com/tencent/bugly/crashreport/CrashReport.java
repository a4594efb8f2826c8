/*
 * Plain stand-in for Bugly crash reporting (com.tencent.bugly.crashreport.CrashReport). The real
 * SDK (com.tencent.bugly:crashreport) sends crash reports off the machine, so it is not used; this
 * one reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * This body is empty. The Bugly SDK would set up crash capture and upload.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
