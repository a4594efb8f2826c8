/*
 * Finds three required views by id (the title text, the bridge WebView and the progress bar) and
 * stores them in the activity's fields. unbind nulls all three and rejects a second call with
 * IllegalStateException.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class QrWebviewActivity_ViewBinding implements Unbinder {
  private QrWebviewActivity target;

  public QrWebviewActivity_ViewBinding(QrWebviewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView_activity_qr_test, "field 'webview'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_activity_qr_test, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QrWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.webview = null;
    target.progressBar = null;
  }
}
