/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the key string's
 * bytes as the key and a constant IV; ciphertext travels as Base64 text, and any failure prints a
 * stack trace and returns null.
 */
package com.dortara.sfrz_android.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    //解密
    public static String decrypt(String str, String key){
        byte[] b = null;
        try {
            byte[] encrypted1 = Base64Utils.decodeBase64(str);//先用base64解密
            // The key's bytes in the platform default charset must number 16, 24 or 32, or init
            // throws and the method returns null.
            byte[] textBytes = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(textBytes, "AES");
            String ivStr = "IV_PLACEHOLDER__";
            // Encryption uses the same IV, so both directions must agree on it.
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec,iv);
            b = cipher.doFinal(encrypted1);
            return new String(b, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //加密
    public static String encrypt(String str, String key){
        byte[] b;
        try {
            byte[] result = str.getBytes("UTF-8");
            byte[] textBytes = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(textBytes, "AES");
            String ivStr = "IV_PLACEHOLDER__";
            IvParameterSpec iv = new IvParameterSpec(ivStr.getBytes());

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec,iv);
            b = cipher.doFinal(result);
            return Base64Utils.encodeBase64(b);//base64编码
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
