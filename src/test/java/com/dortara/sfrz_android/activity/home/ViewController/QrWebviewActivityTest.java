/*
 * Opens the QR web view with scanned URLs and checks what it loads. A page on the app's own server
 * gets the user's token appended. The token follows "?" or "&", depending on whether the URL
 * already has a query. A URL on another host loads unchanged. The test then acts as the page
 * calling the "Popview" bridge handler and expects the screen to finish.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dortara.sfrz_android.base.MyApplication;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** A scanned page of the app's own server gets the token; the page's "Popview" closes it. */
@RunWith(RobolectricTestRunner.class)
public class QrWebviewActivityTest {

    /**
     * The scanned text goes in the "result" extra, and the activity is fully set up so its webview
     * has already loaded.
     */
    private static QrWebviewActivity open(String url) {
        Intent intent = new Intent(MyApplication.getInstance(), QrWebviewActivity.class).putExtra("result", url);
        return Robolectric.buildActivity(QrWebviewActivity.class, intent).setup().get();
    }

    /** What the page's WebViewJavascriptBridge.callHandler(name, data) sends to the app. */
    static void callHandler(com.github.lzyzsd.jsbridge.BridgeWebView webview, String name, String data, String callbackId) throws Exception {
        // Finds the native object the bridge registered on the webview and invokes its
        // three-string send method by reflection. setAccessible lets the call through even if that
        // class is not public. Idling the main looper then runs the handler posted there.
        Object nativeSide = shadowOf(webview).getJavascriptInterface("_jsbridgeNative");
        Method send = nativeSide.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(nativeSide, name, data, callbackId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownServerPageGetsTheTokenAndPopviewClosesIt() throws Exception {
        StandInServer server = HomeTestSupport.startServer();
        try {
            String token = HomeTestSupport.signIn(server, "111111").getToken();

            QrWebviewActivity own = open(server.baseUrl() + "/web/page");
            assertEquals(server.baseUrl() + "/web/page?token=" + token, shadowOf(own.webview).getLastLoadedUrl());
            // With an existing query, "/web/page?a=1" becomes "/web/page?a=1&token=" followed by
            // the token.
            assertEquals(server.baseUrl() + "/web/page?a=1&token=" + token, shadowOf(open(server.baseUrl() + "/web/page?a=1").webview).getLastLoadedUrl());
            assertEquals("http://other.example/p", shadowOf(open("http://other.example/p").webview).getLastLoadedUrl());

            callHandler(own.webview, "Popview", null, "");
            // A null data value and an empty callback id are enough for Popview to close the
            // screen.
            assertTrue(own.isFinishing());
        } finally {
            server.stop();
        }
    }
}
