/*
 * Runs quick-verification setup after sign-in. The device gets fingerprint hardware with one
 * enrolled print, and nextbtn opens the PIN keypad. A wrong PIN leaves openpin off and the screen
 * open, with an error on the keypad. The sign-in PIN turns openpin on, stores an encrypted digest
 * of the PIN and finishes the activity.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import server.StandInServer;

/** Quick verification offered after login: PIN on the keypad -> signature check -> openpin on, PIN digest kept encrypted. */
@RunWith(RobolectricTestRunner.class)
public class FirstShowSetPINActivityTest {

    @Test
    public void rightPinTurnsQuickVerificationOnAndAWrongOneDoesNot() throws Exception {
        FingerprintManager fingerprints = (FingerprintManager) MyApplication.getInstance().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager shadowFingerprints = Shadow.extract(fingerprints);
        // Set before the activity is built, so whatever it checks during setup already sees
        // hardware and one enrolled fingerprint.
        shadowFingerprints.setIsHardwareDetected(true);
        shadowFingerprints.setDefaultFingerprints(1);
        StandInServer server = HomeTestSupport.startServer();
        try {
            // The PIN used to sign in is the one the keypad must match later.
            HomeTestSupport.signIn(server, "111111");
            FirstShowSetPINActivity activity = Robolectric.buildActivity(FirstShowSetPINActivity.class).setup().get();
            activity.findViewById(R.id.nextbtn).performClick();

            HomeTestSupport.typePin(activity, "123456");
            HomeTestSupport.waitFor(() -> HomeTestSupport.keypadSays(activity, "口令错误，请重新输入"));
            assertFalse(UserStore.getInstance(activity).getUser().getOpenpin());
            assertFalse(activity.isFinishing());

            HomeTestSupport.typePin(activity, "111111");
            HomeTestSupport.waitFor(activity::isFinishing);
            UserData user = UserStore.getInstance(activity).getUser();
            assertTrue(user.getOpenpin());
            // Decrypting pinpassword with the idcard gives the upper-case MD5 hex of the PIN, not
            // the PIN itself.
            assertEquals(AppInfoUtils.md5Hex("111111").toUpperCase(), CryptoUtils.decrypt(user.getIdcard(), user.getPinpassword()));
            // the keypad is closed, and no second one is opened
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("PasswordKeypad"));
        } finally {
            server.stop();
        }
    }
}
