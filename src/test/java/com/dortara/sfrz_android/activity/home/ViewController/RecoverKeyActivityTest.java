package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.StandInServer;

/** Recovery QR export: SMS (/app/migration/sms/send|verify) -> a KZB:4 QR holding the key under the code, valid for one day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecoverKeyActivityTest {

    @Test
    public void smsCodeGivesAQrWithTheKeyAndItsExpiry() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            UserData user = HomeTestSupport.signIn(server, "111111");
            RecoverKeyActivity activity = Robolectric.buildActivity(RecoverKeyActivity.class).setup().get();
            activity.sendCode.performClick();
            HomeTestSupport.waitFor(() -> activity.phonetext.getText().length() > 0);
            assertTrue(activity.phonetext.getText().toString().contains(HomeTestSupport.MOBILE));
            String code = server.lastSmsCode(HomeTestSupport.MOBILE);
            assertFalse(activity.nextbtn.isEnabled());
            activity.codeedit.setText(code);
            activity.nextbtn.performClick();
            HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RecoverQRcodeActivity.class.getName(), next.getComponent().getClassName());

            long before = System.currentTimeMillis();
            RecoverQRcodeActivity qr = Robolectric.buildActivity(RecoverQRcodeActivity.class, next).setup().get();
            AppInfoUtils.saveBitmap(((BitmapDrawable) qr.qrcodeimg.getDrawable()).getBitmap(), "recoverqr.png");
            String[] parts = AppInfoUtils.decodeQrContent(qr, AppInfoUtils.getSaveFile("recoverqr.png").getPath()).split(":");
            assertEquals("KZB", parts[0]);
            assertEquals("4", parts[1]);
            String expiry = AesUtils.decrypt(parts[2], "1111111111111111");
            assertEquals("有效期至" + expiry, qr.endtimelab.getText().toString());
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            assertEquals(format.format(new Date(before + 24 * 3600 * 1000L)).substring(0, 11), expiry.substring(0, 11));
            assertEquals(user.getPrikey(), AesUtils.decrypt(parts[3], code + "1111111111"));
        } finally {
            server.stop();
        }
    }
}
