/*
 * Debounced listener for WarnTinActivity: each accepted click is passed, with its view, to the
 * activity's onViewClicked.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarnTinClickListener
  extends DebouncingOnClickListener
{
  final WarnTinActivity_ViewBinding binding;
  final WarnTinActivity activity;
  
  WarnTinClickListener(WarnTinActivity_ViewBinding binding, WarnTinActivity activity)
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
