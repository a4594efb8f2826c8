package com.dortara.sfrz_android.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recoveryQrReadsBackFromAnImageFile() throws Exception {
        // RecoverQRcodeActivity makes it, QrDecodeRunnable reads a saved picture of it
        String content = "KZB:4:c2Vjb25k/+==:dGhpcmQ=";
        Bitmap bmp = AppInfoUtils.createQrCode(content, 400, 400, null);
        File file = folder.newFile("qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(content, AppInfoUtils.decodeQrContent(RuntimeEnvironment.getApplication(), file.getAbsolutePath()));
    }
}
