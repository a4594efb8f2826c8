/*
 * Wires RecoverWarnActivity's back-right and scan views to click listeners when constructed, and
 * detaches them in unbind. unbind may run only once: a second call finds target already null and
 * throws IllegalStateException.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RecoverWarnActivity_ViewBinding implements Unbinder {
  private RecoverWarnActivity target;

  /**
   * Kept only so unbind can clear its listener; the activity has no field for this view.
   */
  private View viewNavBackRight;

  private View viewScanbtn;

  public RecoverWarnActivity_ViewBinding(final RecoverWarnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nav_back_right, "method 'onViewClicked'");
    viewNavBackRight = view;
    view.setOnClickListener(new RecoverWarnClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scanbtn, "method 'onViewClicked'");
    viewScanbtn = view;
    view.setOnClickListener(new RecoverWarnClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewNavBackRight.setOnClickListener(null);
    viewNavBackRight = null;
    viewScanbtn.setOnClickListener(null);
    viewScanbtn = null;
  }
}
