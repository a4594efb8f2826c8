/*
 * Attaches a debouncing click listener to nextbtn that calls RemoveDeviceActivity.onViewClicked;
 * no view fields are assigned. unbind removes that listener and throws if called again.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RemoveDeviceActivity_ViewBinding implements Unbinder {
  private RemoveDeviceActivity target;

  private View viewNextbtn;

  public RemoveDeviceActivity_ViewBinding(final RemoveDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without nextbtn makes this throw with the given description.
    view = Utils.findRequiredView(source, R.id.nextbtn, "method 'onViewClicked'");
    viewNextbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RemoveDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a repeated unbind fail at the check above.
    this.target = null;

    viewNextbtn.setOnClickListener(null);
    viewNextbtn = null;
  }
}
