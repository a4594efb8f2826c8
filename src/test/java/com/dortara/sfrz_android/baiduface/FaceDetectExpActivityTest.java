/*
 * Drives the face-detection screen under Robolectric with native graphics, so Bitmap compression
 * and decoding work on real pixels. base64Jpeg builds a single-colour JPEG and returns it as
 * Base64. The test hands one such image to the activity under the key bestImage0, then reads back
 * the result code and the file named by the facepath extra.
 */
package com.dortara.sfrz_android.baiduface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceDetectExpActivityTest {

    /**
     * Fills a width by height ARGB bitmap with one colour, compresses it as JPEG at quality 90 and
     * encodes the bytes with NO_WRAP, so the string has no line breaks; the liveness test reuses
     * it.
     */
    public static String base64Jpeg(int width, int height) {
        Bitmap face = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 160, 140));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void okCompletionSavesBestImageAtTheReturnedFacePath() throws Exception {
        FaceDetectExpActivity activity = Robolectric.buildActivity(FaceDetectExpActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // the face SDK licence is refused: detection ended without a result
        assertFalse(activity.isFinishing());

        // what the SDK hands over after a detection
        HashMap<String, String> images = new HashMap<>();
        images.put("bestImage0", base64Jpeg(600, 800));
        activity.w = true;
        activity.a(FaceStatusEnum.OK, "", images);
        // Polls up to 100 times, 50 ms apart, about five seconds in all, idling the main looper
        // each round so work posted from other threads runs; it stops early once the activity is
        // finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, shadow.getResultCode());
        String facePath = shadow.getResultIntent().getStringExtra("facepath");
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(facePath)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertNotNull(saved);
        // The input was 600 pixels wide, so the saved file is expected at half that width.
        assertEquals(300, saved.getWidth());
    }
}
