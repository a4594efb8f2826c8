/*
 * Second debounced listener for WarnTinActivity; like the first, it passes each accepted click,
 * with its view, to onViewClicked.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarnTinSecondClickListener
  extends DebouncingOnClickListener
{
  final WarnTinActivity_ViewBinding binding;
  final WarnTinActivity activity;
  
  WarnTinSecondClickListener(WarnTinActivity_ViewBinding binding, WarnTinActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
