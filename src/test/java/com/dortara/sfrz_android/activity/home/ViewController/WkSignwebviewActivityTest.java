/*
 * Opens an app page in the signing web view and drives its JavaScript bridge through
 * QrWebviewActivityTest.callHandler. It checks that the page loads with the session token header
 * and that malformed and non-matching codes are refused. It then runs a full sign: a server-made
 * sign code, the PIN on the keypad, a six-digit code in the top alert that the server accepts, and
 * a reply to the page under the caller's callback id. Closing the alert and going back are
 * separate bridge calls.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortara.sfrz_android.base.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** An app's web page asks for a sign code over the bridge; PIN -> signature -> /app/getCode -> top alert. */
@RunWith(RobolectricTestRunner.class)
public class WkSignwebviewActivityTest {

    @Test
    public void getCodeSignsWithThePinAndShowsTheCode() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            String token = HomeTestSupport.signIn(server, "111111").getToken();
            String page = server.baseUrl() + "/web/app/A1";
            Intent intent = new Intent(MyApplication.getInstance(), WkSignwebviewActivity.class).putExtra("appurl", page);
            WkSignwebviewActivity activity = Robolectric.buildActivity(WkSignwebviewActivity.class, intent).setup().get();
            assertEquals(page, shadowOf(activity.webview).getLastLoadedUrl());
            // The page is requested with the signed-in user's token as an extra 'token' header.
            assertEquals(token, shadowOf(activity.webview).getLastAdditionalHttpHeaders().get("token"));

            // codes that are cut short or whose hash does not decrypt are refused without a keypad
            QrWebviewActivityTest.callHandler(activity.webview, "getCode", "KZB", "cb_0");
            // '二维码格式有误' means the QR format is wrong; a bare KZB has no fields after the prefix.
            assertEquals("二维码格式有误", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            QrWebviewActivityTest.callHandler(activity.webview, "getCode", "KZB:2:b", "cb_0");
            QrWebviewActivityTest.callHandler(activity.webview, "getCode", "KZB:2:b:o:f:bm90LXJzYQ==", "cb_0");
            // '密钥不匹配' means key mismatch: the last field does not decrypt with this user's key.
            assertEquals("密钥不匹配", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
            // Neither refusal opens the PIN keypad fragment.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("PasswordKeypad"));

            String bizNo = server.addBusiness("PERSON", null, null, null, null, HomeTestSupport.ID);
            QrWebviewActivityTest.callHandler(activity.webview, "getCode", server.signQrCode(bizNo, HomeTestSupport.ID, "f1le"), "cb_1");
            // The keypad takes the PIN, and the signature request goes to the server after it.
            HomeTestSupport.typePin(activity, "111111");
            HomeTestSupport.waitFor(() -> activity.topSnackbar != null);
            // The alert's six-digit text is the code, and checkBizCode confirms the server issued
            // it for this business.
            String code = AppDescribeActivityTest.withText(activity.topSnackbar.getView(), text -> text.matches("\\d{6}")).getText().toString();
            assertTrue(server.checkBizCode(bizNo, code));
            // The answer reaches the page as evaluated JavaScript naming cb_1, the id passed with
            // the request.
            HomeTestSupport.waitFor(() -> String.valueOf(shadowOf(activity.webview).getLastEvaluatedJavascript()).contains("\"cb_1\""));

            QrWebviewActivityTest.callHandler(activity.webview, "closeTopAlert", null, "");
            HomeTestSupport.waitFor(() -> !activity.topSnackbar.isShownOrQueued());
            // closeTopAlert only hides the alert; gobackNative is what finishes the screen.
            assertFalse(activity.isFinishing());
            QrWebviewActivityTest.callHandler(activity.webview, "gobackNative", null, "");
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
