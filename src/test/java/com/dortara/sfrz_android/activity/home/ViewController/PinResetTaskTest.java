/*
 * Runs Modify PIN for a signed-in user who has quick verification on. A wrong old PIN must be
 * refused with a toast and must leave the stored private key untouched. The right old PIN must
 * finish the screen, turn quick verification off and empty the cached PIN digest. The sign helper
 * then proves the re-wrapped key opens under 222222 and no longer under 111111.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.CryptoUtils;
import com.gm.Algorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Modify PIN: the old PIN must open the key, which is then re-wrapped under the new one (no server call). */
@RunWith(RobolectricTestRunner.class)
public class PinResetTaskTest {

    @Test
    public void modifiedPinOpensTheKeyAndTheOldOneNoLonger() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData user = HomeTestSupport.signIn(server, "111111");
            // quick verification is on: a PIN change must turn it off
            user.setOpenpin(true);
            // The cached value is the uppercased MD5 of the PIN, encrypted with CryptoUtils for
            // this ID card.
            user.setPinpassword(CryptoUtils.encrypt(MyApplication.getInstance(), AppInfoUtils.md5Hex("111111").toUpperCase(), user.getIdcard()));
            UserStore.getInstance(MyApplication.getInstance()).saveUser(user);
            Robolectric.buildActivity(MainActivity.class).setup();
            ModifyPINActivity activity = Robolectric.buildActivity(ModifyPINActivity.class).setup().get();

            activity.oldpinedit.setText("999999");
            activity.pinedit.setText("222222");
            activity.pinagainedit.setText("222222");
            activity.nextbtn.performClick();
            // The test polls for the error toast by its text instead of reading it right after the
            // click.
            HomeTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null
                    && "旧口令有误".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
            // A refused old PIN must not rewrite the stored private key.
            assertEquals(user.getPrikey(), UserStore.getInstance(activity).getUser().getPrikey());

            activity.oldpinedit.setText("111111");
            // Idling resets ButterKnife's click debounce so the second click on nextbtn is
            // handled.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            activity.nextbtn.performClick();
            HomeTestSupport.waitFor(activity::isFinishing);
            UserData changed = UserStore.getInstance(activity).getUser();
            assertFalse(changed.getOpenpin());
            // The cached digest is cleared to an empty string, not to null.
            assertEquals("", changed.getPinpassword());
            assertNotNull(sign(changed, "222222"));
            assertNull(sign(changed, "111111"));
        } finally {
            server.stop();
        }
    }

    /**
     * Signs a hash of "test", computed with the user's public key, using the stored private key
     * unwrapped by the uppercased MD5 of the PIN. The final assertion relies on the result being
     * null when that PIN cannot open the key.
     */
    private static byte[] sign(UserData user, String pin) {
        Algorithm algorithm = new Algorithm();
        byte[] hash = algorithm.GM_SM3HashWithIDA("test".getBytes(), MyApplication.aesKey.getBytes(), AppInfoUtils.hexToBytes(user.getPubkey()));
        return algorithm.GM_S_Sign(hash, user.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(user.getPrikey()), AppInfoUtils.md5Hex(pin).toUpperCase().getBytes(), 15);
    }
}
