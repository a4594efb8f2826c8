/*
 * Connects AppDescribeActivity to its layout: five view fields are assigned from the source tree,
 * and four buttons (add, delete, back and open) each get their own listener object built with this
 * binding and the activity. unbind clears the activity reference, nulls the five fields, and
 * detaches and drops each of the four listeners, so the views stop referring back to the activity.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class AppDescribeActivity_ViewBinding implements Unbinder {
  private AppDescribeActivity activity;

  private View viewAddbtn;

  private View viewDeletebtn;

  private View viewMbackimg;

  private View viewGotobtn;

  public AppDescribeActivity_ViewBinding(final AppDescribeActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view is not of the stated class;
    // the string argument names the field in that error message.
    activity.appicon = Utils.findRequiredViewAsType(source, R.id.appicon, "field 'appicon'", ImageView.class);
    activity.titlelab = Utils.findRequiredViewAsType(source, R.id.titlelab, "field 'titlelab'", TextView.class);
    activity.detaillab = Utils.findRequiredViewAsType(source, R.id.detaillab, "field 'detaillab'", TextView.class);
    activity.haveaddlay = Utils.findRequiredViewAsType(source, R.id.haveaddlay, "field 'haveaddlay'", RelativeLayout.class);
    activity.notaddlay = Utils.findRequiredViewAsType(source, R.id.notaddlay, "field 'notaddlay'", LinearLayout.class);
    viewAddbtn = Utils.findRequiredView(source, R.id.addbtn, "method 'onViewClicked'");
    viewAddbtn.setOnClickListener(new AppDescribeAddClickListener(this,activity));
    viewDeletebtn = Utils.findRequiredView(source, R.id.deletebtn, "method 'onViewClicked'");
    viewDeletebtn.setOnClickListener(new AppDescribeDeleteClickListener(this,activity));
    viewMbackimg = Utils.findRequiredView(source, R.id.mbackimg, "method 'onViewClicked'");
    viewMbackimg.setOnClickListener(new AppDescribeBackClickListener(this,activity));
    viewGotobtn = Utils.findRequiredView(source, R.id.gotobtn, "method 'onViewClicked'");
    viewGotobtn.setOnClickListener(new AppDescribeOpenClickListener(this,activity));
  }

  @Override
  public void unbind() {
    AppDescribeActivity activity = this.activity;
    // Guards a second unbind: after the first, activity is null and the call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.appicon = null;
    activity.titlelab = null;
    activity.detaillab = null;
    activity.haveaddlay = null;
    activity.notaddlay = null;

    // Listeners are removed first so the four buttons no longer reach the activity through them.
    viewAddbtn.setOnClickListener(null);
    viewAddbtn = null;
    viewDeletebtn.setOnClickListener(null);
    viewDeletebtn = null;
    viewMbackimg.setOnClickListener(null);
    viewMbackimg = null;
    viewGotobtn.setOnClickListener(null);
    viewGotobtn = null;
  }
}
