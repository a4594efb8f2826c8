/*
 * Binds the register and activate buttons of LoginActivity to its onViewClicked through two
 * listener classes, and keeps both views so unbind can detach them.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRegisterbtn;

  private View viewActivatebtn;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.registerbtn, "method 'onViewClicked'");
    viewRegisterbtn = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activatebtn, "method 'onViewClicked'");
    viewActivatebtn = view;
    view.setOnClickListener(new LoginActivateClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewRegisterbtn.setOnClickListener(null);
    viewRegisterbtn = null;
    viewActivatebtn.setOnClickListener(null);
    viewActivatebtn = null;
  }
}
