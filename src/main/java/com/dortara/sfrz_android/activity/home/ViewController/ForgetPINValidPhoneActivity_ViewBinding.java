/*
 * Binds the phone label, code field, get-code text and next button of ForgetPINValidPhoneActivity
 * into its fields and gives the two clickable views debounced listeners. Each clickable view is
 * found once and then cast, so it serves as both a field and a click target. getcodeView and
 * nextbtnView keep those views so unbind can detach their listeners after nulling the fields.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public  class ForgetPINValidPhoneActivity_ViewBinding implements Unbinder {
  private ForgetPINValidPhoneActivity target;

  private View nextbtnView;

  private View getcodeView;

  public ForgetPINValidPhoneActivity_ViewBinding(final ForgetPINValidPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phonetext, "field 'phonetext'", TextView.class);
    target.codeedit = Utils.findRequiredViewAsType(source, R.id.codeedit, "field 'codeedit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and reports the field name if the layout
    // holds some other type.
    target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new ForgetPinGetCodeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    nextbtnView = view;
    view.setOnClickListener(new ForgetPinNextClickListener(this, target));
  }

  @Override
  public void unbind() {
    ForgetPINValidPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.phonetext = null;
    target.codeedit = null;
    target.getcode = null;
    target.nextbtn = null;

    getcodeView.setOnClickListener(null);
    getcodeView = null;
    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
