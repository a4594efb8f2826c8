/*
 * Non-final public static strings for the server base URL, host name, app code and version-file
 * server.
 */
package com.dortara.sfrz_android.utils;

public class AppConstants {

    public static String baseUrl = "http://identity.verify.example";
    public static String host = "identity.verify.example";
    public static String appCode = "jsgz";
    // 版本文件的服务器：这台机器上的替身服务器（stubs/），可改指向别处
    public static String versionHost = "http://127.0.0.1:9090";
}
