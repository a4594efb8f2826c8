/*
 * Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key and returns the result as UTF-8
 * text, or null on any failure.
 */
package com.dortara.sfrz_android.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaDecryptor {

    /**
     * 私钥解密
     *
     * @param encryptedData 已加密数据 (Base64)
     * @param privateKey    私钥 (Base64)
     * @return 解密后的字符串，失败时返回 null
     */
    public static String decryptByPrivateKey(String encryptedData, String privateKey) {
        try {
            byte[] keyBytes = Base64Utils.decodeBase64(privateKey);
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateK = keyFactory.generatePrivate(pkcs8KeySpec);
            // PKCS#1 padding with a single doFinal call means the ciphertext must be exactly one
            // block the size of the key's modulus. For a 2048-bit key that is 256 bytes.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateK);
            byte[] data = cipher.doFinal(Base64Utils.decodeBase64(encryptedData));
            return new String(data, "UTF-8");


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
