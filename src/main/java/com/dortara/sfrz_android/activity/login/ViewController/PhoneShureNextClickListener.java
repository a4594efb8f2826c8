/*
 * Each click that gets past the base class's debounce is passed, with its view, to
 * PhoneShureActivity.onViewClicked, which decides what the click means.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the phone confirmation bindings.
 */
class PhoneShureNextClickListener
  extends DebouncingOnClickListener
{
  final PhoneShureActivity_ViewBinding binding;
  final PhoneShureActivity activity;
  
  PhoneShureNextClickListener(PhoneShureActivity_ViewBinding binding, PhoneShureActivity activity)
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
