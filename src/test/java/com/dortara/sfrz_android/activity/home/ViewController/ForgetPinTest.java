/*
 * Drives the forgotten-PIN flow end to end against a local server, starting from a user signed in
 * with PIN 111111. The flow passes through the phone-verification screen and then the set-PIN
 * screen. The SMS code is read back from the server instead of being typed by a person. Each
 * screen's next intent is taken from the finishing activity and used to build the following
 * screen. At the end, the app's stored key pair must be new, must match the key the server holds,
 * and must sign under the new PIN.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.gm.Algorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Forget PIN after the face check: SMS (/app/sms/send, /app/sms/verify) -> new PIN -> new key pair -> /app/preset, /app/signature/check. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPinTest {

    @Test
    public void smsCodeThenNewPinRegistersANewKey() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData old = HomeTestSupport.signIn(server, "111111");
            Robolectric.buildActivity(MainActivity.class).setup();
            ForgetPINValidPhoneActivity phone = Robolectric.buildActivity(ForgetPINValidPhoneActivity.class).setup().get();
            assertEquals(HomeTestSupport.MOBILE, phone.phonetext.getText().toString());
            // The verification screen sends the SMS by itself when it opens, so the test only
            // waits until the server has recorded a code for the number.
            HomeTestSupport.waitFor(() -> server.lastSmsCode(HomeTestSupport.MOBILE) != null);
            phone.codeedit.setText(server.lastSmsCode(HomeTestSupport.MOBILE));
            phone.nextbtn.performClick();
            HomeTestSupport.waitFor(phone::isFinishing);
            Intent next = shadowOf(phone).getNextStartedActivity();
            assertEquals(ForgetSetPINActivity.class.getName(), next.getComponent().getClassName());

            ForgetSetPINActivity set = Robolectric.buildActivity(ForgetSetPINActivity.class, next).setup().get();
            set.pinedit.setText("333333");
            // A confirmation that differs by one digit must be refused with a toast, which is read
            // right after the click.
            set.pinagainedit.setText("333334");
            set.nextbtn.performClick();
            assertEquals("确认口令不一致", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            set.pinagainedit.setText("333333");
            // Running the main looper lets ButterKnife's click debounce reset; without it the
            // second click on nextbtn would be ignored.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            set.nextbtn.performClick();
            HomeTestSupport.waitFor(set::isFinishing);

            UserData user = UserStore.getInstance(set).getUser();
            assertEquals(user.getPubkey(), server.user(HomeTestSupport.ID).publicKey);
            // The key from activation must have been replaced, not kept.
            assertEquals(false, user.getPubkey().equals(old.getPubkey()));
            Algorithm algorithm = new Algorithm();
            // This proves the new private key opens under the new PIN. The test hashes "test" with
            // the user's public key, then signs with the private key, unwrapped by the uppercased
            // MD5 of 333333. A non-null signature means the key opened.
            byte[] hash = algorithm.GM_SM3HashWithIDA("test".getBytes(), MyApplication.aesKey.getBytes(), AppInfoUtils.hexToBytes(user.getPubkey()));
            assertNotNull(algorithm.GM_S_Sign(hash, user.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(user.getPrikey()),
                    AppInfoUtils.md5Hex("333333").toUpperCase().getBytes(), 15));
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop();
        }
    }
}
