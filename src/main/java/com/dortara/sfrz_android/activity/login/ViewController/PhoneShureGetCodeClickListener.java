/*
 * Debounced listener for the phone confirmation screen: each accepted click is passed, with its
 * view, to PhoneShureActivity.onViewClicked.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneShureGetCodeClickListener
  extends DebouncingOnClickListener
{
  final PhoneShureActivity_ViewBinding binding;
  final PhoneShureActivity activity;
  
  PhoneShureGetCodeClickListener(PhoneShureActivity_ViewBinding binding, PhoneShureActivity activity)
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
