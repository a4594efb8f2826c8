/*
 * WebChromeClient for the sign web view screen. It shows JavaScript alerts as native dialogs, logs
 * each page title, and drives the activity's progressbar from the loading progress.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SignWebChromeClient extends WebChromeClient {
    final WkSignwebviewActivity activity;

    SignWebChromeClient(WkSignwebviewActivity wkSignwebviewActivity) {
        this.activity = wkSignwebviewActivity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(message).setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed right away and not when the dialog is dismissed, so the page's
        // script carries on while the dialog is still open. Returning true tells the WebView that
        // the alert has been handled.
        jsResult.confirm();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        Log.i("devlog", "网页标题:" + title);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // The bar hides only when loading reaches 100.
        if (i < 100) {
            this.activity.progressbar.setVisibility(View.VISIBLE);
            this.activity.progressbar.setProgress(i);
            return;
        }
        this.activity.progressbar.setVisibility(View.GONE);
    }
}
