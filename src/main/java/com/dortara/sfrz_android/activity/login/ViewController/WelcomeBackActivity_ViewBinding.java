/*
 * Binds WelcomeBackActivity's nav back icon and ID number text and wires the login button to the
 * no-argument onViewClicked; unbind undoes this.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class WelcomeBackActivity_ViewBinding implements Unbinder {
  private WelcomeBackActivity target;

  private View loginbtnView;

  public WelcomeBackActivity_ViewBinding(final WelcomeBackActivity target, View source) {
    this.target = target;

    View view;
    target.navBack = Utils.findRequiredViewAsType(source, R.id.nav_back, "field 'navBack'", ImageView.class);
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", TextView.class);
    // Only the login button's view is kept, since unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.loginbtn, "method 'onViewClicked'");
    loginbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The click handler takes no view, so the clicked view v is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeBackActivity target = this.target;
    // Unbinding twice throws, as the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBack = null;
    target.idnumber = null;

    loginbtnView.setOnClickListener(null);
    loginbtnView = null;
  }
}
