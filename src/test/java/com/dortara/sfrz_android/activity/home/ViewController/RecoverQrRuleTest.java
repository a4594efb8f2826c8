/*
 * Checks the two gates on a scanned recovery code by calling handleScanResult directly with codes
 * built by qr(). It sends an expired code on a device with no user, then an unexpired code while a
 * user with the same ID card is stored, then the same code after that user is cleared. Only the
 * last starts a screen, and that screen gets the encrypted key and the ID number from the
 * scanner's own intent.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dortara.sfrz_android.activity.login.ViewController.RecoverWriteCodeActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A recovery QR (KZB:4) is taken only while it has not expired and only on a device with no user. */
@RunWith(RobolectricTestRunner.class)
public class RecoverQrRuleTest {

    /**
     * Builds a KZB:4 code whose third field is the expiry: now plus expiresInMillis, formatted to
     * the minute and encrypted with the fixed key. A negative argument gives a code that has
     * already expired.
     */
    private static String qr(long expiresInMillis) {
        String exp = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis() + expiresInMillis));
        return "KZB:4:" + AesUtils.encrypt(exp, "1111111111111111") + ":ENCRYPTED-KEY";
    }

    @Test
    public void recoveryQrNeedsAnUnexpiredCodeAndNoUserOnThisDevice() {
        Application app = RuntimeEnvironment.getApplication();
        UserStore.getInstance(app).clearUser(); // the store is a singleton that outlives earlier tests
        Intent start = new Intent(app, ScanNewQrCodeActivity.class).putExtra("idnumber", "110101199003071234");
        ScanNewQrCodeActivity scan = Robolectric.buildActivity(ScanNewQrCodeActivity.class, start).setup().get();

        // Two minutes in the past, so the code is stale even though the format drops seconds.
        scan.handleScanResult(qr(-120_000L));
        assertEquals("二维码已过期", lastToast());
        assertNull(shadowOf(scan).getNextStartedActivity());

        UserData user = new UserData();
        user.setIdcard("110101199003071234");
        UserStore.getInstance(app).saveUser(user);
        // One hour ahead, so only the stored user can cause the refusal.
        scan.handleScanResult(qr(3_600_000L));
        assertEquals("证书已存在，不可在本机恢复", lastToast());
        assertNull(shadowOf(scan).getNextStartedActivity());

        UserStore.getInstance(app).clearUser();
        scan.handleScanResult(qr(3_600_000L));
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(RecoverWriteCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ENCRYPTED-KEY", next.getStringExtra("entrypri"));
        assertEquals("110101199003071234", next.getStringExtra("idnumber"));
    }

    /**
     * Reads the text of the most recent toast; the cast holds only while toasts use a TextView as
     * their view.
     */
    private static String lastToast() {
        return ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
