/*
 * Opens the PDF preview with a URL on the local server and a title. It checks the title bar, then
 * checks that the download lands in the app's pdf folder under external storage. The saved file
 * must hold exactly the bytes the server serves, which are fetched a second time through a plain
 * URL stream for comparison.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.utils.AppConstants;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The PDF is downloaded into the app's pdf folder for the PDF view (its native renderer, pdfium,
 * cannot run on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class PDFPreviewActivityTest {

    @Test
    public void downloadsThePdfAndShowsIt() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            String url = server.baseUrl() + "/docs/user-agreement.pdf";
            Intent intent = new Intent(MyApplication.getInstance(), PDFPreviewActivity.class).putExtra("path", url).putExtra("title", "用户协议");
            PDFPreviewActivity activity = Robolectric.buildActivity(PDFPreviewActivity.class, intent).setup().get();
            assertEquals("用户协议", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());

            File dir = new File(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/pdf");
            // listFiles returns null while the folder does not exist yet. The test waits for
            // exactly one file whose length is above zero, so a half-written empty file does not
            // count.
            HomeTestSupport.waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1 && dir.listFiles()[0].length() > 0);
            byte[] served;
            try (InputStream in = new URL(url).openStream()) {
                served = in.readAllBytes();
            }
            // Byte-for-byte equality with a fresh download shows the saved file is complete.
            assertArrayEquals(served, Files.readAllBytes(dir.listFiles()[0].toPath()));
        } finally {
            server.stop();
        }
    }
}
