/*
 * Encrypts and decrypts short strings with AES-GCM under a key bound to both this install and an
 * ID number. key() hashes a random 32-byte secret, created once and kept in private
 * SharedPreferences, together with the ID number. encrypt puts a fresh 12-byte IV in front of the
 * ciphertext, and decrypt splits it back off. A different ID number or a lost secret gives a
 * different key, so decryption fails and returns an empty string.
 */
package com.dortara.sfrz_android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dortara.sfrz_android.base.MyApplication;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 快速验证（指纹）用：把口令摘要加密保存在本机。密钥由本机随机密钥和身份证号共同派生，
 * 密文为 Base64(iv + AES-GCM 密文)
 */
public class CryptoUtils {

    private static final String PREFS = "cryptoutils";

    //加密
    public static String encrypt(Context context, String plain, String idcard) throws Exception {
        // Each call draws a new random 12-byte IV, since GCM must never repeat an IV under the
        // same key.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(context, idcard), new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plain.getBytes("UTF-8"));
        // The output is the IV followed by the ciphertext with its 16-byte tag. A 3-byte plaintext
        // gives 12 + 19 = 31 bytes, which is 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + body.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    //解密，失败（身份证号不符、密文为空或已损坏）时返回空串
    public static String decrypt(String idcard, String cipherText) {
        try {
            byte[] in = Base64.decode(cipherText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV. The tag check in doFinal fails for a wrong ID number
            // or altered bytes, which lands in the catch.
            cipher.init(Cipher.DECRYPT_MODE, key(MyApplication.getInstance(), idcard), new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec key(Context context, String idcard) throws Exception {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String secret = sp.getString("secret", null);
        if (secret == null) {
            byte[] random = new byte[32];
            new SecureRandom().nextBytes(random);
            secret = Base64.encodeToString(random, Base64.NO_WRAP);
            // commit writes synchronously, so the secret is stored before any ciphertext made with
            // it exists.
            sp.edit().putString("secret", secret).commit();
        }
        // SHA-256 over the secret bytes and then the ID bytes yields exactly 32 bytes, which is
        // used as an AES-256 key.
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        sha.update(Base64.decode(secret, Base64.NO_WRAP));
        sha.update(idcard.getBytes("UTF-8"));
        return new SecretKeySpec(sha.digest(), "AES");
    }
}
