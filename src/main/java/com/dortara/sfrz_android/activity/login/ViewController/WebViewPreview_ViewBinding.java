/*
 * Looks up WebViewPreview's web view and progress bar, throwing if either id is missing, and
 * clears both on unbind.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebViewPreview_ViewBinding implements Unbinder {
  private WebViewPreview target;

  public WebViewPreview_ViewBinding(WebViewPreview target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", BridgeWebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewPreview target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity release the views after unbinding.
    target.webview = null;
    target.progressbar = null;
  }
}
