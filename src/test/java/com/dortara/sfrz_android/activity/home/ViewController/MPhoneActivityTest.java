/*
 * Changes the signed-in user's phone number. The PIN screen takes 111111 on its keypad and hands
 * off to the phone screen. The phone screen requests an SMS for the new number and submits the
 * code. Success is checked on both sides: the server's user record and the user stored in the app.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortara.sfrz_android.base.UserStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Change phone after the face check: PIN -> SMS to the new number (/app/sms/send/phone) -> /app/user/phone. */
@RunWith(RobolectricTestRunner.class)
public class MPhoneActivityTest {

    @Test
    public void pinThenSmsCodeChangesThePhone() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            Robolectric.buildActivity(MainActivity.class).setup();
            MphoneValidPINActivity valid = Robolectric.buildActivity(MphoneValidPINActivity.class).setup().get();
            // The next button brings up the six-digit keypad, which typePin finds by its fragment
            // tag.
            valid.nextbtn.performClick();
            HomeTestSupport.typePin(valid, "111111");
            HomeTestSupport.waitFor(valid::isFinishing);
            Intent next = shadowOf(valid).getNextStartedActivity();
            assertEquals(MPhoneActivity.class.getName(), next.getComponent().getClassName());

            MPhoneActivity phone = Robolectric.buildActivity(MPhoneActivity.class, next).setup().get();
            phone.phoneedit.setText("13900000001");
            phone.getcode.performClick();
            HomeTestSupport.waitFor(() -> server.lastSmsCode("13900000001") != null);
            // The next button stays off until a code is typed and turns on as soon as the code
            // field is filled.
            assertFalse(phone.nextbtn.isEnabled());
            phone.codeedit.setText(server.lastSmsCode("13900000001"));
            assertTrue(phone.nextbtn.isEnabled());
            phone.nextbtn.performClick();
            HomeTestSupport.waitFor(phone::isFinishing);
            // Both the server and the app's stored user must hold the new number, not the
            // activation number.
            assertEquals("13900000001", server.user(HomeTestSupport.ID).mobile);
            assertEquals("13900000001", UserStore.getInstance(phone).getUser().getPhone());
        } finally {
            server.stop();
        }
    }
}
