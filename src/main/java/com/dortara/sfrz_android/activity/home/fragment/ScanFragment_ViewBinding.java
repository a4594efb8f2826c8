/*
 * Binds ScanFragment's scan button: the constructor sets a ScanClickListener on it and unbind
 * removes it; a second unbind throws IllegalStateException because target is already cleared.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  private View viewScanbtn;

  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the inflated layout has no scanbtn.
    view = Utils.findRequiredView(source, R.id.scanbtn, "method 'onViewClicked'");
    viewScanbtn = view;
    view.setOnClickListener(new ScanClickListener(this, target));
  }

  @Override
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewScanbtn.setOnClickListener(null);
    viewScanbtn = null;
  }
}
