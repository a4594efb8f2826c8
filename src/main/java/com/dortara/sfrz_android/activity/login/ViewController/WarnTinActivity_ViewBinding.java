/*
 * Binds WarnTinActivity's image, two text views and retry button, and routes clicks on the retry
 * and right nav buttons to onViewClicked; unbind reverses all of it.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class WarnTinActivity_ViewBinding implements Unbinder {
  private WarnTinActivity target;

  private View btnRetryView;

  private View navBackRightView;

  public WarnTinActivity_ViewBinding(final WarnTinActivity target, View source) {
    this.target = target;

    View view;
    target.warnimg = Utils.findRequiredViewAsType(source, R.id.warnimg, "field 'warnimg'", ImageView.class);
    target.warntext = Utils.findRequiredViewAsType(source, R.id.warntext, "field 'warntext'", TextView.class);
    target.warnbottom = Utils.findRequiredViewAsType(source, R.id.warnbottom, "field 'warnbottom'", TextView.class);
    // btn_retry is both a field and a click source, so it is found once as a View and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    // castView throws with the quoted description if the view is not a Button.
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // nav_back_right has no field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.nav_back_right, "method 'onViewClicked'");
    navBackRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WarnTinActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warnimg = null;
    target.warntext = null;
    target.warnbottom = null;
    target.btnRetry = null;

    // The listeners come off the kept views so they stop holding the activity.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
    navBackRightView.setOnClickListener(null);
    navBackRightView = null;
  }
}
