/*
 * Binds UserHaveActivity's two text views and attaches click listeners to the back, scan and
 * continue views. Those three views are kept only so unbind can remove their listeners. unbind may
 * run once only.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class UserHaveActivity_ViewBinding implements Unbinder {
  private UserHaveActivity target;

  private View viewNavBackRight;

  private View viewScanbtn;

  private View viewGoonbtn;

  public UserHaveActivity_ViewBinding(final UserHaveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing view stops binding with an error that names the field.
    target.abouttop = Utils.findRequiredViewAsType(source, R.id.abouttop, "field 'abouttop'", TextView.class);
    target.aboutbottom = Utils.findRequiredViewAsType(source, R.id.aboutbottom, "field 'aboutbottom'", TextView.class);
    // nav_back_right, scanbtn and goonbtn have no activity fields. Each is only stored here and
    // given a listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.nav_back_right, "method 'onViewClicked'");
    viewNavBackRight = view;
    view.setOnClickListener(new UserHaveBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.scanbtn, "method 'onViewClicked'");
    viewScanbtn = view;
    view.setOnClickListener(new UserHaveScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.goonbtn, "method 'onViewClicked'");
    viewGoonbtn = view;
    view.setOnClickListener(new UserHaveGoOnClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserHaveActivity target = this.target;
    // Nulling target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abouttop = null;
    target.aboutbottom = null;

    // Clearing the listeners leaves the views with no objects that were built with the unbound
    // activity.
    viewNavBackRight.setOnClickListener(null);
    viewNavBackRight = null;
    viewScanbtn.setOnClickListener(null);
    viewScanbtn = null;
    viewGoonbtn.setOnClickListener(null);
    viewGoonbtn = null;
  }
}
