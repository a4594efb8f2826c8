package com.dortara.sfrz_android.utils;

public class Base64Utils {
    /**
     * 解码
     */
    public static byte[] decodeBase64(String data) throws Exception {
        return e.a.a.a.a.a_2.e(data.getBytes("UTF-8"));
    }

    /**
     * 编码
     */
    public static String encodeBase64(byte[] b) throws Exception {
        return new String(e.a.a.a.a.a_2.f(b));
    }
}
