/*
 * Feeds decoded texts straight into the scanner and checks which screen each one opens, what
 * extras it carries and whether the scanner finishes. One test steps through the cases in turn for
 * a signed-in user on a StandInServer: app codes, plain text, short app-style codes, web links, a
 * genuine and a tampered sign code, a recovery code, a business code, and finally a sign code
 * after the user is cleared. A second test serves a QR image through the Gallery provider. It
 * follows the album path from the pick intent through decoding and dispatch to the app description
 * screen.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.realname.RealNameActivity;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.AppConstants;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** What a scanned code leads to, by its content. */
@RunWith(RobolectricTestRunner.class)
public class ScanNewQrCodeActivityTest {

    /** A scanner that has just decoded this text (the camera's part). */
    private static ScanNewQrCodeActivity scan(String text) {
        // Each call builds a fresh activity, so started intents and finishing state belong to that
        // one scan.
        ScanNewQrCodeActivity activity = Robolectric.buildActivity(ScanNewQrCodeActivity.class).setup().get();
        activity.onScanResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next screen in
     * turn; if nothing was started, the null intent makes getComponent throw.
     */
    private static Intent started(ScanNewQrCodeActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachKindOfCodeGoesToItsScreen() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            HomeTestSupport.signIn(server, "111111");
            AppConstants.host = server.baseUrl().substring("http://".length());

            // Type 3 carries an app id in its third field, which becomes the appId extra.
            assertEquals("A77", started(scan("KZB:3:A77"), AppDescribeActivity.class).getStringExtra("appId"));

            ScanNewQrCodeActivity plain = scan("hello");
            assertEquals("hello", started(plain, QRDisplayActivity.class).getStringExtra("result"));
            // Plain text closes the scanner once the display screen is started.
            assertTrue(plain.isFinishing());
            // a code of the app's kind without its type and third field is shown as text too
            assertEquals("KZB:1", started(scan("KZB:1"), QRDisplayActivity.class).getStringExtra("result"));
            // A link to this server opens in the web view, with the whole URL passed as the
            // result.
            assertEquals(server.baseUrl() + "/web/page", started(scan(server.baseUrl() + "/web/page"), QrWebviewActivity.class).getStringExtra("result"));

            // a sign QR opens the random-number check only when its hash decrypts with this user's key
            String bizNo = server.addBusiness("PERSON", null, null, null, null, HomeTestSupport.ID);
            // The server builds a sign code for this business and ID, with f1le as its file-hash
            // field.
            String signQr = server.signQrCode(bizNo, HomeTestSupport.ID, "f1le");
            Intent sign = started(scan(signQr), RandNumberActivity.class);
            assertEquals(bizNo, sign.getStringExtra("bizNo"));
            assertEquals("f1le", sign.getStringExtra("fileHash"));
            // Changing the hash field gives a code whose hash no longer decrypts with the user's
            // key. No screen opens, a dialog is shown and the scanner stays open.
            ScanNewQrCodeActivity forged = scan(signQr.replace(":f1le:", ":f2le:"));
            assertNull(shadowOf(forged).getNextStartedActivity());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(forged.isFinishing());

            // recovery is refused on a device that already holds an identity
            ScanNewQrCodeActivity recovery = scan("KZB:4:x:y");
            assertNull(shadowOf(recovery).getNextStartedActivity());
            assertEquals("证书已存在，不可在本机恢复", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

            // a business authorisation is fetched, then confirmed on the real-name screen
            ScanNewQrCodeActivity business = scan("KZB:1:" + bizNo);
            HomeTestSupport.waitFor(() -> shadowOf(business).peekNextStartedActivity() != null);
            assertEquals(bizNo, started(business, RealNameActivity.class).getStringExtra("bizNo"));
            assertTrue(business.isFinishing());

            // on a device with no identity a sign QR is refused as invalid
            UserStore.getInstance(MyApplication.getInstance()).clearUser();
            assertNull(shadowOf(scan(signQr)).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    /** The gallery's part: the picked image's file path. */
    public static class Gallery extends ContentProvider {
        /**
         * The path the next query reports. It is static because Robolectric builds the provider
         * itself, and the test sets it before the pick.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its arguments, answers with one row whose DATA column holds
            // path; that column is how the picked URI turns into a file here.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCodePickedFromTheAlbumIsDecodedAndDispatched() throws Exception {
        // A temporary PNG holding a 400 by 400 QR of KZB:3:A9 plays the picked photo.
        File image = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            AppInfoUtils.createQrCode("KZB:3:A9", 400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = image.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");

        ScanNewQrCodeActivity activity = Robolectric.buildActivity(ScanNewQrCodeActivity.class).setup().get();
        activity.findViewById(R.id.xiangcebtn).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick with RESULT_OK and a media URI; the activity then gets the file path
        // from Gallery and decodes that file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // Decoding has not finished when the result is delivered, so the test polls for the
        // started screen.
        HomeTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("A9", started(activity, AppDescribeActivity.class).getStringExtra("appId"));
    }
}
