/*
 * Binds AboutComActivity to its layout: the constructor fills three view fields and attaches a
 * separate listener object to each of three clickable rows, and unbind undoes all of it. Lookups
 * go through ButterKnife's Utils, which throws when a required id is missing from the given view
 * tree.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class AboutComActivity_ViewBinding implements Unbinder {
  private AboutComActivity activity;

  private View viewYonghulay;

  private View viewYinsilay;

  private View viewMbackimg;

  public AboutComActivity_ViewBinding(final AboutComActivity activity, View source) {
    this.activity = activity;

    activity.versionlab = Utils.findRequiredViewAsType(source, R.id.versionlab, "field 'versionlab'", TextView.class);
    activity.bbb = Utils.findRequiredViewAsType(source, R.id.bbb, "field 'bbb'", LinearLayout.class);
    activity.aboutcomtext = Utils.findRequiredViewAsType(source, R.id.aboutcomtext, "field 'aboutcomtext'", TextView.class);
    viewYonghulay = Utils.findRequiredView(source, R.id.yonghulay, "method 'onViewClicked'");
    viewYonghulay.setOnClickListener(new AboutUserAgreementClickListener(this,activity));
    viewYinsilay = Utils.findRequiredView(source, R.id.yinsilay, "method 'onViewClicked'");
    viewYinsilay.setOnClickListener(new AboutPrivacyClickListener(this,activity));
    viewMbackimg = Utils.findRequiredView(source, R.id.mbackimg, "method 'onViewClicked'");
    viewMbackimg.setOnClickListener(new AboutBackClickListener(this,activity));
  }

  @Override
  public void unbind() {
    AboutComActivity activity = this.activity;
    // A second unbind finds activity already null and throws, so each binding may be unbound only
    // once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.versionlab = null;
    activity.bbb = null;
    activity.aboutcomtext = null;

    // Each listener is detached before its view reference is dropped, so the views stop pointing
    // at objects that hold the activity.
    viewYonghulay.setOnClickListener(null);
    viewYonghulay = null;
    viewYinsilay.setOnClickListener(null);
    viewYinsilay = null;
    viewMbackimg.setOnClickListener(null);
    viewMbackimg = null;
  }
}
