package com.dortara.sfrz_android.utils;

public class AppConstants {

    public static String baseUrl = "http://identity.verify.example";
    public static String host = "identity.verify.example";
    public static String appCode = "jsgz";
}
