/*
 * Round-trips a date string through AesUtils with one 16-character key; decrypting with a
 * different key of the same length must not yield the plaintext.
 */
package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class AesUtilsTest {

    @Test
    public void recoveryCodeOpensOnlyWithItsKey() {
        String cipher = AesUtils.encrypt("2026年12月13日 10:00", "1111111111111111");
        assertEquals("2026年12月13日 10:00", AesUtils.decrypt(cipher, "1111111111111111"));
        assertNotEquals("2026年12月13日 10:00", AesUtils.decrypt(cipher, "1234561111111111"));
    }
}
