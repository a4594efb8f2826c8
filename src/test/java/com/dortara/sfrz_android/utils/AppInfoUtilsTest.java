/*
 * Pins isDateAfter to minute precision on dates in the same written format: one minute later
 * counts as after, while an equal or earlier time does not.
 */
package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppInfoUtilsTest {

    @Test
    public void recoveryQrExpiryIsStrictToTheMinute() {
        // ScanNewQrCodeActivity: isDateAfter(expiry, now)
        assertTrue(AppInfoUtils.isDateAfter("2026年12月13日 10:01", "2026年12月13日 10:00"));
        assertFalse(AppInfoUtils.isDateAfter("2026年12月13日 10:00", "2026年12月13日 10:00"));
        assertFalse(AppInfoUtils.isDateAfter("2026年12月13日 09:59", "2026年12月13日 10:00"));
    }
}
