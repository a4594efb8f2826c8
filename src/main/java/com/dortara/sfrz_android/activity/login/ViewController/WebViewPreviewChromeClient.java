/*
 * WebChromeClient for WebViewPreview: JavaScript alerts become native dialogs, load progress
 * drives the preview's progress bar, and received page titles are logged.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewPreviewChromeClient
  extends WebChromeClient
{
  final WebViewPreview preview;
  
  WebViewPreviewChromeClient(WebViewPreview preview)
  {
    this.preview = preview;
  }
  
  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result)
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
    builder.setMessage(message).setPositiveButton("确定", null);
    builder.setCancelable(false);
    builder.create().show();
    // confirm is called at once, so the page carries on without waiting for the dialog to close;
    // returning true tells the WebView the alert has been handled.
    result.confirm();
    return true;
  }
  
  @Override
  public void onProgressChanged(WebView view, int progress)
  {
    // The bar is shown and updated below 100 and hidden at 100. For example, 40 shows the bar at
    // 40, and 100 hides it.
    if (progress < 100)
    {
      this.preview.progressbar.setVisibility(View.VISIBLE);
      this.preview.progressbar.setProgress(progress);
      return;
    }
    this.preview.progressbar.setVisibility(View.GONE);
  }
  
  @Override
  public void onReceivedTitle(WebView view, String title)
  {
    super.onReceivedTitle(view, title);
    Log.i("WebViewPreview", "网页标题:" + title);
  }
}
