/*
 * Assigns SplashActivity's two image views from the layout. unbind nulls them, and a second call
 * throws.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // A missing view stops binding with an error naming the field.
    target.topwzimg = Utils.findRequiredViewAsType(source, R.id.topwzimg, "field 'topwzimg'", ImageView.class);
    target.backlayout = Utils.findRequiredViewAsType(source, R.id.backlayout, "field 'backlayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is nulled before the fields, so repeated unbind calls are caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topwzimg = null;
    target.backlayout = null;
  }
}
