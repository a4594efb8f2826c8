/*
 * Debounced click listener for the next button of ForgetSetPINActivity; it ignores the clicked
 * view and calls the activity's no-argument onViewClicked.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetSetPinClickListener extends DebouncingOnClickListener {
  final ForgetSetPINActivity_ViewBinding binding;

  final ForgetSetPINActivity activity;

  ForgetSetPinClickListener(ForgetSetPINActivity_ViewBinding binding, ForgetSetPINActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View clickedView) {
    this.activity.onViewClicked();
  }
}
