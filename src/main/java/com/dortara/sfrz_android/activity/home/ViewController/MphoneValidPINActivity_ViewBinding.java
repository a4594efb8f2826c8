/*
 * Links MphoneValidPINActivity's nextbtn field to the R.id.nextbtn view and attaches a
 * PinValidClickListener that holds this binding and the target. unbind clears the field and the
 * listener and works only once; a second call throws IllegalStateException.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class MphoneValidPINActivity_ViewBinding implements Unbinder {
  private MphoneValidPINActivity target;

  private View nextbtnView;

  public MphoneValidPINActivity_ViewBinding(final MphoneValidPINActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    // The view is kept so unbind can still remove its click listener after the target reference is
    // dropped.
    nextbtnView = view;
    view.setOnClickListener(new PinValidClickListener(this, target));
  }

  @Override
  public void unbind() {
    MphoneValidPINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextbtn = null;

    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
