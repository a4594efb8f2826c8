/*
 * A debouncing click listener for the phone-not-real-name screen: taps arriving in quick
 * succession are dropped, and each accepted click is passed with its view to
 * PhoneNotRealNameActivity.onViewClicked. doClick uses only the stored activity, not the binding.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNotRealNameBackClickListener extends DebouncingOnClickListener {
  final PhoneNotRealNameActivity_ViewBinding binding;
  final PhoneNotRealNameActivity activity;
  PhoneNotRealNameBackClickListener(PhoneNotRealNameActivity_ViewBinding binding, PhoneNotRealNameActivity phoneNotRealNameActivity) {
    this.binding = binding;
    this.activity = phoneNotRealNameActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
