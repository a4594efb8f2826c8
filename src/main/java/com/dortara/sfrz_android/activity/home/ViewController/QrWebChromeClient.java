/*
 * Adapts web page events for the QR web activity. JavaScript alerts become native dialogs, load
 * progress drives the progress bar, and short page titles replace the screen title.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class QrWebChromeClient extends WebChromeClient {
    final QrWebviewActivity activity;

    QrWebChromeClient(QrWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setMessage(message).setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed at once rather than on button press, so the page's script
        // resumes while the dialog is still open.
        result.confirm();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        this.activity.progressBar.setProgress(progress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        Log.i("kmorgan", "网页标题:" + title);
        // Only titles under 15 characters are shown. A 20-character title, for example, is logged
        // but the old title stays.
        if (title != null && title.length() < 15) {
            this.activity.tvTitle.setText(title);
        }

    }
}
