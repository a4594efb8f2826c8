/*
 * Shows a web page in a BridgeWebView, loading the URL from the path extra and taking the title
 * from the title extra. It turns on JavaScript and DOM storage, skips the HTTP cache, tags the
 * user agent, and maps the back key to page history before it closes the screen.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class WebViewPreview extends NewBaseActivity {


    @BindView(R.id.webview)
    BridgeWebView webview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview.setWebChromeClient(new WebViewPreviewChromeClient(this));
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setSupportZoom(false);
        //设置内置的缩放控件。  若为false，则该WebView不可缩放
        webview.getSettings().setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);

        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置缓存路径
        String dir = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(dir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);//是否使用缓存

        String ua = webview.getSettings().getUserAgentString();
        // The marker is appended, so the platform's own user agent tokens are kept; a default
        // agent "X" becomes "X jsgz".
        webview.getSettings().setUserAgentString(ua + " jsgz");
        // The extra is cast to String, so a value of any other type throws ClassCastException
        // here.
        webview.loadUrl((String) getIntent().getSerializableExtra("path"));
    }

    @Override
    protected void setTitleText(TextView title) {
        title.setText((String) getIntent().getSerializableExtra("title"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy and the field is set to null, so nothing
        // may touch webview afterwards.
        webview.destroy();
        webview = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //操作如果当前页面有上一个页面，则返回上一个页面，如果没有，则finish（）
        Log.i("WebViewPreview", "是否有上一个页面:" + webview.canGoBack());
        if (webview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webview.goBack();
            return true;
        }
        // Back with no history finishes the screen, then still falls through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
