package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    @Test
    public void cachedPinDigestOpensOnlyWithTheSameIdCard() throws Exception {
        // SignTask stores it, MphoneFingerprintCallback/RandVerifyRunnable recover it
        String pinDigest = AppInfoUtils.md5Hex("246810").toUpperCase();
        String stored = CryptoUtils.encrypt(RuntimeEnvironment.getApplication(), pinDigest, "110101199003071234");
        assertEquals(pinDigest, CryptoUtils.decrypt("110101199003071234", stored));
        assertEquals("", CryptoUtils.decrypt("110101199003071235", stored));
    }
}
