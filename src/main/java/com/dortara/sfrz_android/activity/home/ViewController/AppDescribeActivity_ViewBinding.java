package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

/**
 * Binds five views and four click targets for AppDescribeActivity. Each target gets a separate
 * listener instance.
 */
public class AppDescribeActivity_ViewBinding implements Unbinder {
  private AppDescribeActivity activity;

  private View view;

  private View view2;

  private View view3;

  private View view4;

  public AppDescribeActivity_ViewBinding(final AppDescribeActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws if the id is absent or of another type, so activity_app_describe
    // must hold all nine ids.
    activity.appicon = Utils.findRequiredViewAsType(source, R.id.appicon, "field 'appicon'", ImageView.class);
    activity.titlelab = Utils.findRequiredViewAsType(source, R.id.titlelab, "field 'titlelab'", TextView.class);
    activity.detaillab = Utils.findRequiredViewAsType(source, R.id.detaillab, "field 'detaillab'", TextView.class);
    activity.haveaddlay = Utils.findRequiredViewAsType(source, R.id.haveaddlay, "field 'haveaddlay'", RelativeLayout.class);
    activity.notaddlay = Utils.findRequiredViewAsType(source, R.id.notaddlay, "field 'notaddlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addbtn, "method 'onViewClicked'");
    view.setOnClickListener(new AppDescribeClickListener(this,activity));
    view2 = Utils.findRequiredView(source, R.id.deletebtn, "method 'onViewClicked'");
    view2.setOnClickListener(new AppDescribeClickListener2(this,activity));
    view3 = Utils.findRequiredView(source, R.id.mbackimg, "method 'onViewClicked'");
    view3.setOnClickListener(new AppDescribeClickListener3(this,activity));
    view4 = Utils.findRequiredView(source, R.id.gotobtn, "method 'onViewClicked'");
    view4.setOnClickListener(new AppDescribeClickListener4(this,activity));
  }

  @Override
  public void unbind() {
    AppDescribeActivity activity = this.activity;
    // Unbinding twice throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.appicon = null;
    activity.titlelab = null;
    activity.detaillab = null;
    activity.haveaddlay = null;
    activity.notaddlay = null;

    // Each listener is cleared before its view is dropped, so the views stop referring to the
    // binding and the activity.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
