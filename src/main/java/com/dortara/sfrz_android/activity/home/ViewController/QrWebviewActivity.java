/*
 * Opens the link from the "result" extra in a JavaScript-enabled bridge WebView. If a user is
 * logged in and the link has the same scheme, host and port as AppConstants.baseUrl, the user's
 * token is appended as a query parameter. Page scripts can call the "Popview" bridge handler,
 * which CloseWebHandler serves. The back key steps back through the WebView's history before it
 * leaves the screen.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppConstants;

public class QrWebviewActivity extends NewBaseActivity {

    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.webView_activity_qr_test)
    BridgeWebView webview;
    @BindView(R.id.pb_activity_qr_test)
    ProgressBar progressBar;
    private String result;
    private String url;
    /**
     * Created when the object is built, holding this activity, before any view is bound.
     */
    private WebChromeClient chromeClient = new QrWebChromeClient(this);


    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(chromeClient);
        webview.loadUrl(url);
        // "Popview" is the handler name that page scripts use to reach CloseWebHandler.
        webview.registerHandler("Popview", new CloseWebHandler(this));
    }

    private void loadFromIntent() {
        result = getIntent().getStringExtra("result");
        // With no extra, nothing is loaded and the WebView stays blank.
        if (result != null) {
            if(UserStore.getInstance(this).getUser()!=null && isAppServer(result)){
                url = result+(result.contains("?") ? "&" : "?")+"token="+UserStore.getInstance(this).getUser().getToken();
            }else {
                url=result;
            }
            setupWebView();

        }
    }

    private static boolean isAppServer(String link) {
        Uri target = Uri.parse(link);
        Uri base = Uri.parse(AppConstants.baseUrl);
        return target.getHost() != null
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getPort() == base.getPort();
    }

    @Override
    protected void setTitleText(TextView titleView) {
        if(getIntent().getStringExtra("title")!=null){
            titleView.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadFromIntent();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_test;
    }

    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        Log.i("ansen", "是否有上一个页面:" + webview.canGoBack());
        // Only the back key is intercepted, and only while there is history to go back to.
        if (webview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
