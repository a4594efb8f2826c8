/*
 * Binds TestActivity's four fields and attaches click listeners to nextbtn, testbtn and jiemibtn.
 * jiemibtn gets only a listener and no field. unbind clears the fields and listeners and rejects a
 * second call.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View viewNextbtn;

  private View viewTestbtn;

  private View viewJiemibtn;

  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup stops binding with an error that names the field when the view is
    // absent.
    target.idnumber = Utils.findRequiredViewAsType(source, R.id.idnumber, "field 'idnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    viewNextbtn = view;
    view.setOnClickListener(new TestActivityNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.testbtn, "field 'testbtn' and method 'onViewClicked'");
    target.testbtn = Utils.castView(view, R.id.testbtn, "field 'testbtn'", Button.class);
    viewTestbtn = view;
    view.setOnClickListener(new TestActivityTestClickListener(this, target));
    target.errortext = Utils.findRequiredViewAsType(source, R.id.errortext, "field 'errortext'", TextView.class);
    // jiemibtn is kept only in viewJiemibtn so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.jiemibtn, "method 'onViewClicked'");
    viewJiemibtn = view;
    view.setOnClickListener(new TestActivityDecryptClickListener(this, target));
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // The target is nulled before anything else, so a repeated unbind fails here and not partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idnumber = null;
    target.nextbtn = null;
    target.testbtn = null;
    target.errortext = null;

    // All three listeners were built with the activity. Removing them stops the views from keeping
    // objects that reference it.
    viewNextbtn.setOnClickListener(null);
    viewNextbtn = null;
    viewTestbtn.setOnClickListener(null);
    viewTestbtn = null;
    viewJiemibtn.setOnClickListener(null);
    viewJiemibtn = null;
  }
}
