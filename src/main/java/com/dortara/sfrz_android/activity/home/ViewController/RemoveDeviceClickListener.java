/*
 * Debounced click listener for RemoveDeviceActivity; it ignores which view was clicked and calls
 * the activity's no-argument onViewClicked.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemoveDeviceClickListener extends DebouncingOnClickListener {
  final RemoveDeviceActivity_ViewBinding binding;

  final RemoveDeviceActivity activity;

  RemoveDeviceClickListener(RemoveDeviceActivity_ViewBinding binding, RemoveDeviceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View clickedView) {
    this.activity.onViewClicked();
  }
}
