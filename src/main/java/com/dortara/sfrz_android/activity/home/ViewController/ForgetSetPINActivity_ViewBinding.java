/*
 * Binds both PIN fields and the next button of ForgetSetPINActivity and routes clicks on the
 * button through ForgetSetPinClickListener to onViewClicked. The button view is found once, cast
 * to Button for the field, and kept in nextbtnView. unbind clears the three fields, detaches that
 * listener, and throws if called a second time.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public  class ForgetSetPINActivity_ViewBinding implements Unbinder {
  private ForgetSetPINActivity target;

  private View nextbtnView;

  public ForgetSetPINActivity_ViewBinding(final ForgetSetPINActivity target, View source) {
    this.target = target;

    View view;
    target.pinedit = Utils.findRequiredViewAsType(source, R.id.pinedit, "field 'pinedit'", EditText.class);
    target.pinagainedit = Utils.findRequiredViewAsType(source, R.id.pinagainedit, "field 'pinagainedit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    // The cast fails with the field name in its message if the nextbtn view in the layout is not a
    // Button.
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    nextbtnView = view;
    view.setOnClickListener(new ForgetSetPinClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgetSetPINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinedit = null;
    target.pinagainedit = null;
    target.nextbtn = null;

    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
