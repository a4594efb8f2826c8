/*
 * Forwards each click to ForgetPINValidPhoneActivity.onViewClicked with the clicked view;
 * DebouncingOnClickListener drops a repeat click that arrives before the first has been handled.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPinNextClickListener extends DebouncingOnClickListener {
  final ForgetPINValidPhoneActivity_ViewBinding binding;

  final ForgetPINValidPhoneActivity activity;

  ForgetPinNextClickListener(ForgetPINValidPhoneActivity_ViewBinding binding, ForgetPINValidPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
