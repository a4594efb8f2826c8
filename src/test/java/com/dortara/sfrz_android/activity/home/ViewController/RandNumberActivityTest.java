/*
 * Checks the random-number screen opened from a sign QR code. Each test registers a business for
 * the user and has the server issue a colon-separated QR string. The test passes fields 2 to 5 of
 * that string to the screen as bizNo, openId, fileHash and fileHashEncrypted. The first test
 * unlocks the key with the keypad and the second with a fingerprint. In both, the screen must end
 * up with six digits that the server accepts for that business.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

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

/** A sign QR's random-number check: PIN or fingerprint -> signature -> /app/getCode -> the six digits in the grid. */
@RunWith(RobolectricTestRunner.class)
public class RandNumberActivityTest {

    @Test
    public void pinSignsTheCodeRequestAndTheGridShowsTheDigits() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            String bizNo = server.addBusiness("PERSON", null, null, null, null, HomeTestSupport.ID);
            // Only fields 2 to 5 of the split QR text are passed on; fields 0 and 1 are not used
            // by the screen.
            String[] qr = server.signQrCode(bizNo, HomeTestSupport.ID, "f1le").split(":");
            Intent intent = new Intent(MyApplication.getInstance(), RandNumberActivity.class)
                    .putExtra("bizNo", qr[2]).putExtra("openId", qr[3]).putExtra("fileHash", qr[4]).putExtra("fileHashEncrypted", qr[5]);
            RandNumberActivity activity = Robolectric.buildActivity(RandNumberActivity.class, intent).setup().get();

            // a wrong PIN opens no key: nothing is sent and the keypad stays for another try
            HomeTestSupport.typePin(activity, "222222");
            HomeTestSupport.waitFor(() -> HomeTestSupport.keypadSays(activity, "口令错误，请重新输入"));
            // No digits are filled in, and whatever randomCode holds is not a code the server
            // accepts for the business.
            assertTrue(activity.numbers.isEmpty());
            assertFalse(server.checkBizCode(bizNo, activity.randomCode));

            // The keypad is still shown after the error, so typePin can find it again by tag.
            HomeTestSupport.typePin(activity, "111111");
            HomeTestSupport.waitFor(() -> activity.numbers.size() == 6);
            // The code and the grid must agree: six digits in randomCode and six entries in
            // numbers.
            assertEquals(6, activity.randomCode.length());
            assertTrue(server.checkBizCode(bizNo, activity.randomCode));
            // Measuring and laying out the grid at a fixed 1080 by 400 makes the RecyclerView
            // create its item views, so their text can be read in child order.
            activity.recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            activity.recycler.layout(0, 0, 1080, 400);
            StringBuilder shown = new StringBuilder();
            for (int i = 0; i < activity.recycler.getChildCount(); i++) {
                shown.append(((TextView) activity.recycler.getChildAt(i).findViewById(R.id.textView_ItemText)).getText());
            }
            // The item texts joined in child order must spell randomCode, which shows the grid
            // keeps the digits' order.
            assertEquals(activity.randomCode, shown.toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void fingerprintOpensTheKeyWithTheStoredPinDigest() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData user = HomeTestSupport.signIn(server, "111111");
            // quick verification on: the PIN digest kept encrypted for this ID card
            user.setOpenpin(true);
            user.setPinpassword(CryptoUtils.encrypt(MyApplication.getInstance(), AppInfoUtils.md5Hex("111111").toUpperCase(), user.getIdcard()));
            UserStore.getInstance(MyApplication.getInstance()).saveUser(user);
            // Hardware present and one enrolled fingerprint make the screen offer fingerprint
            // unlock instead of the keypad alone.
            ShadowFingerprintManager fingerprints = Shadow.extract(MyApplication.getInstance().getSystemService(FingerprintManager.class));
            fingerprints.setIsHardwareDetected(true);
            fingerprints.setDefaultFingerprints(1);
            String bizNo = server.addBusiness("PERSON", null, null, null, null, HomeTestSupport.ID);
            String[] qr = server.signQrCode(bizNo, HomeTestSupport.ID, "f1le").split(":");
            Intent intent = new Intent(MyApplication.getInstance(), RandNumberActivity.class)
                    .putExtra("bizNo", qr[2]).putExtra("openId", qr[3]).putExtra("fileHash", qr[4]).putExtra("fileHashEncrypted", qr[5]);
            RandNumberActivity activity = Robolectric.buildActivity(RandNumberActivity.class, intent).setup().get();

            // A successful scan is the only input here. No PIN is typed, so the key can only be
            // opened with the cached digest.
            fingerprints.authenticationSucceeds();
            HomeTestSupport.waitFor(() -> activity.numbers.size() == 6);
            assertTrue(server.checkBizCode(bizNo, activity.randomCode));
        } finally {
            server.stop();
        }
    }
}
