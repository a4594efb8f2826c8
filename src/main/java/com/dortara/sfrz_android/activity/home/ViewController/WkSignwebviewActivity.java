/*
 * Hosts a bridge-enabled web page for signing and wires its JavaScript calls to native code. The
 * page opens with the user's token header. getCode runs SignQrHandler, which calls
 * handleSignRequest to add a hash of a random six-digit code, serialize the request and prompt for
 * fingerprint or PIN. signData signs with the stored SM2 key material, and requestCode posts the
 * signed request to /app/getCode. Other handlers close the screen, set the badge or handle
 * closeTopAlert.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.publicview.Snacktopview.TopSnackbar;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.tortelor.fingerlib.FingerprintDialog;

import app.base.request.ApiRequest;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WkSignwebviewActivity extends NewBaseActivity {


    @BindView(R.id.webview)
    BridgeWebView webview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;




    TopSnackbar topSnackbar = null;

    /**
     * Returns a six-digit code: nextInt(899999) yields 0 to 899998, so adding 100000 gives 100000
     * to 999998.
     */
    private static int generateRandomCode() {
        SecureRandom rand = new SecureRandom();
        return rand.nextInt(899999) + 100000;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wk_signwebview;
    }

    /**
     * Created during construction with this activity, then attached to the web view in onCreate.
     */
    private WebChromeClient chromeClient = new SignWebChromeClient(WkSignwebviewActivity.this);

    @Override
    protected void setTitleText(TextView titletv) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // webview is set by WkSignwebviewActivity_ViewBinding and must be bound before this line
        // runs.
        webview.setWebChromeClient(chromeClient);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setSupportZoom(false);//不支持缩放
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.getSettings().setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);//开启本地存储

        WebSettings settings = webview.getSettings();

        //缓存重写
        settings.setAppCachePath(this.getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);

        // The leading space keeps the suffix separate, so a user agent "X" becomes "X jsgz".
        String five = " jsgz";
        String ua = webview.getSettings().getUserAgentString();
        webview.getSettings().setUserAgentString(ua + five);

        Map<String, String> extraHeadsers = new HashMap<>();
        // The token header is passed only with this first loadUrl request; later navigations made
        // by the page do not get it from here.
        extraHeadsers.put("token", UserStore.getInstance(this).getUser().getToken());

        webview.loadUrl(getIntent().getStringExtra("appurl"), extraHeadsers);
        // Each handler name must match the name the page's JavaScript calls through the bridge.
        webview.registerHandler("getCode", new SignQrHandler(this));//js中与bridge 约定好的标识handlerName
        webview.registerHandler("gobackNative", new GobackHandler(this));//js中与bridge 约定好的标识handlerName


        webview.registerHandler("setBadgeNumber", new BadgeNumberHandler(this));

        webview.registerHandler("closeTopAlert", new DismissDialogHandler(this));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the base teardown and the field is nulled, so nothing
        // may use webview after onDestroy.
        webview.destroy();
        webview = null;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("signweb", "是否有上一个页面:" + webview.canGoBack());
        // Back with page history steps the web view back and consumes the key. Back with no
        // history finishes the activity and still returns the base handler's result. Other keys go
        // straight to the base handler.
        if (webview.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webview.goBack();//返回上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds the signing payload, paramMap plus a hash field, as a JSON string. It then prompts
     * for fingerprint when openpin is set and for the six-digit PIN otherwise; randomcode and
     * returnCallback go to the chosen prompt's callback.
     */
    public void handleSignRequest(HashMap<String, String> paramMap, CallBackFunction returnCallback) {//签名

        String randomcode = "" + generateRandomCode();

        // For a code of 123456, the hash field is the 32-character uppercase hex MD5 of "123456".
        String hash = AppInfoUtils.md5Hex(randomcode).toUpperCase();
        paramMap.put("hash", hash);

        JSONObject json = new JSONObject(paramMap);
        String data = json.toString();

        UserData userData = UserStore.getInstance(this).getUser();
        if (userData.getOpenpin()) {
            FingerprintDialog fingerprintDialogFragment = new FingerprintDialog();
            fingerprintDialogFragment.show(getFragmentManager(), "fingerFragment");
            //设置指纹识别成功监听事件
            fingerprintDialogFragment.setCallback(new WebSignFingerCallback(this, userData, data, randomcode, returnCallback));
        } else {//展示密码键盘
            showPasswordKeypad(data, randomcode, returnCallback);
        }

    }


    /**
     * Hashes txnrnd with SM3 using the application aesKey and the user's public key. It signs the
     * result with the user's private key under the id "idcard-appCode" and returns the signature
     * as hex.
     */
    String signData(String txnrnd, String originData) {
        String signature = null;
        Algorithm gmAlgorithm = new Algorithm();
        UserData userData = UserStore.getInstance(this).getUser();
        //步骤一：计算摘要
        byte[] txnrndbyte = txnrnd.getBytes();
        byte[] sm2Hash = gmAlgorithm.GM_SM3HashWithIDA(txnrndbyte, MyApplication.getInstance().aesKey.getBytes(), AppInfoUtils.hexToBytes(userData.getPubkey()));
        byte[] sm2Signature = null;
        // The loop tries signing at most twice and stops at the first non-empty result. If both
        // attempts fail, the method returns an empty string rather than null.
        for (int i = 0; i <= 1; i++) {
            sm2Signature = gmAlgorithm.GM_S_Sign(sm2Hash, userData.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.hexToBytes(userData.getPrikey()), originData.getBytes(), 0x0F);
            if (sm2Signature != null && sm2Signature.length > 0) {
                break;
            }
        }
        if (sm2Signature != null && sm2Signature.length > 0) {
            signature = AppInfoUtils.bytesToHex(sm2Signature);
        } else {
            signature = "";
        }

        return signature;
    }


    /**
     * Shows a six-digit keypad whose WebSignPinListener receives the payload, the controller and
     * randomcode.
     */
    final void showPasswordKeypad(final String data, final String randomcode, final CallBackFunction returnCallback) {//展示密码键盘

        PaymentController paymentController = new PaymentController();
        paymentController.setPasswordLength(6);
        paymentController.setPasswordListener(new WebSignPinListener(this, data, paymentController, randomcode, returnCallback));
        paymentController.showKeypad(getSupportFragmentManager(), "PasswordKeypad");

    }


    /**
     * Posts the sign and data fields as JSON to /app/getCode, with a WebSignCallback that gets
     * true for its loading flag plus randomcode and returnCallback.
     */
    void requestCode(String signeddata, String orgdata, final String randomcode, CallBackFunction returnCallback) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("sign", signeddata);
        paramMap.put("data", orgdata);
        ApiRequest.postJson(AppConstants.baseUrl + "/app/getCode", paramMap, this, new WebSignCallback(this, true, this, randomcode, returnCallback));
    }


}
