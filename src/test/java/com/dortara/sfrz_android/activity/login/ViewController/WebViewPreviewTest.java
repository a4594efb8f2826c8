/*
 * Opens WebViewPreview with path and title extras, then checks the title bar, the URL handed to
 * the web view and the user-agent suffix. It then calls the web chrome client's progress callback
 * by hand, showing the bar visible with the value at 40 and hidden at 100. Finally it sends key
 * events to show that a non-Back key leaves the screen open and Back finishes it.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An agreement opens in the web preview with its title, a visible progress bar, and Back closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPreviewTest {

    @Test
    public void loadsTheAgreementShowsProgressAndClosesOnBackOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewPreview.class);
        // Nothing is fetched under Robolectric; the shadow web view only records the requested
        // URL, so an unreachable loopback port is enough.
        intent.putExtra("path", "http://127.0.0.1:1/docs/user-agreement.pdf");
        intent.putExtra("title", "用户服务协议");
        WebViewPreview preview = Robolectric.buildActivity(WebViewPreview.class, intent).setup().get();

        assertEquals("用户服务协议", ((TextView) preview.findViewById(R.id.nav_title)).getText().toString());
        BridgeWebView webview = preview.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:1/docs/user-agreement.pdf", shadowOf(webview).getLastLoadedUrl());
        // The screen appends a space and jsgz to the web view's default user agent.
        assertTrue(webview.getSettings().getUserAgentString().endsWith(" jsgz"));

        ProgressBar bar = preview.findViewById(R.id.progressbar);
        // Robolectric never reports page progress itself, so the registered chrome client is
        // called directly.
        shadowOf(webview).getWebChromeClient().onProgressChanged(webview, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(webview).getWebChromeClient().onProgressChanged(webview, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // A non-Back key goes through onKeyDown without finishing the screen.
        preview.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(preview.isFinishing());
        preview.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(preview.isFinishing());
    }
}
