/*
 * Runs the recovery export against a StandInServer: a signed-in user asks for an SMS code, types
 * the code the server recorded, and the next screen renders a QR image. The test reads that
 * image's pixels with ZXing and checks each colon-separated field: the KZB prefix, type 4, an
 * expiry encrypted under a fixed 16-character key that must match the label and fall one day
 * ahead, and the private key encrypted under a key built from the SMS code. The server is stopped
 * in finally, so a failed assertion does not leave it running.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AesUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Collections;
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
            // The number appears only after the send request returns, so the test polls instead of
            // asserting right after the click.
            HomeTestSupport.waitFor(() -> activity.phonetext.getText().length() > 0);
            assertTrue(activity.phonetext.getText().toString().contains(HomeTestSupport.MOBILE));
            // The server records each SMS it would send, so the code is read from it rather than
            // from a phone.
            String code = server.lastSmsCode(HomeTestSupport.MOBILE);
            // Next stays disabled while the code field is empty.
            assertFalse(activity.nextbtn.isEnabled());
            activity.codeedit.setText(code);
            activity.nextbtn.performClick();
            HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(RecoverQRcodeActivity.class.getName(), next.getComponent().getClassName());

            // Taken before the QR screen is built, so the expiry that screen computes is at or
            // after this instant plus one day.
            long before = System.currentTimeMillis();
            RecoverQRcodeActivity qr = Robolectric.buildActivity(RecoverQRcodeActivity.class, next).setup().get();
            // read as the exact rendering it is: ZXing's finder search misses a few percent of such dense codes
            Bitmap bitmap = ((BitmapDrawable) qr.qrcodeimg.getDrawable()).getBitmap();
            // getPixels fills the array row by row with ARGB ints; RGBLuminanceSource turns them
            // into luminance and HybridBinarizer into black and white.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
            String[] parts = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText().split(":");
            assertEquals("KZB", parts[0]);
            assertEquals("4", parts[1]);
            // The third field is the expiry text encrypted with the fixed key, and the label must
            // show it after the '有效期至' (valid until) prefix.
            String expiry = AesUtils.decrypt(parts[2], "1111111111111111");
            assertEquals("有效期至" + expiry, qr.endtimelab.getText().toString());
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            // Only the first 11 characters are compared: four year digits, 年, two month digits, 月,
            // two day digits and 日. The minute at which the screen was built therefore does not
            // matter.
            assertEquals(format.format(new Date(before + 24 * 3600 * 1000L)).substring(0, 11), expiry.substring(0, 11));
            // The fourth field is the user's private key, encrypted under the SMS code followed by
            // ten '1' characters; a six-digit code makes this 16 characters, the same length as
            // the expiry key.
            assertEquals(user.getPrikey(), AesUtils.decrypt(parts[3], code + "1111111111"));
        } finally {
            server.stop();
        }
    }
}
