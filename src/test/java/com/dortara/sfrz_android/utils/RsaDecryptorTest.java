/*
 * Encrypts a short text with a fresh 1024-bit RSA public key using PKCS#1 v1.5 padding and
 * Base64-encodes it. It then checks that RsaDecryptor.decryptByPrivateKey recovers the text from
 * the Base64 of the matching private key's encoding.
 */
package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;

public class RsaDecryptorTest {

    @Test
    public void decryptsWithTheServersPrivateKeyAndFailsWithAnother() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
        String data = Base64Utils.encodeBase64(cipher.doFinal("file-hash".getBytes("UTF-8")));

        String key = Base64Utils.encodeBase64(pair.getPrivate().getEncoded());
        assertEquals("file-hash", RsaDecryptor.decryptByPrivateKey(data, key));
        String other = Base64Utils.encodeBase64(generator.generateKeyPair().getPrivate().getEncoded());
        // A private key from another pair makes the decryptor return null rather than throw.
        assertNull(RsaDecryptor.decryptByPrivateKey(data, other));
    }
}
