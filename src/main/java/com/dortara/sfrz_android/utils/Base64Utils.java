/*
 * Thin wrappers over Apache Commons Codec Base64; decoding reads the input as UTF-8 bytes, and
 * encoding builds the result string from the encoded bytes.
 */
package com.dortara.sfrz_android.utils;

public class Base64Utils {
    /**
     * 解码
     */
    public static byte[] decodeBase64(String data) throws Exception {
        return org.apache.commons.codec.binary.Base64.decodeBase64(data.getBytes("UTF-8"));
    }

    /**
     * 编码
     */
    public static String encodeBase64(byte[] b) throws Exception {
        return new String(org.apache.commons.codec.binary.Base64.encodeBase64(b));
    }
}
