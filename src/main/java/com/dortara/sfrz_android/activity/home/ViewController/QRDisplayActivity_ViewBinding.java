/*
 * Assigns the required TextView with id tv_activity_qr_display to tvActivityQrDisplay. unbind
 * clears that field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class QRDisplayActivity_ViewBinding implements Unbinder {
  private QRDisplayActivity target;

  public QRDisplayActivity_ViewBinding(QRDisplayActivity target, View source) {
    this.target = target;

    target.tvActivityQrDisplay = Utils.findRequiredViewAsType(source, R.id.tv_activity_qr_display, "field 'tvActivityQrDisplay'", TextView.class);
  }

  @Override
  public void unbind() {
    QRDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, which marks this binding as spent.
    this.target = null;

    target.tvActivityQrDisplay = null;
  }
}
