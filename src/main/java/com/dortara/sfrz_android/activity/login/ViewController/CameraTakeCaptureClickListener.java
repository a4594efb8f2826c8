/*
 * Debounced click listener for the camera picker: each click that gets past the base class's
 * debounce is passed, with its view, to the activity's onViewClicked, which decides what the click
 * means.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraTakeCaptureClickListener
  extends DebouncingOnClickListener
{
  final CameraTakePickerActivity_ViewBinding binding;
  final CameraTakePickerActivity activity;
  
  CameraTakeCaptureClickListener(CameraTakePickerActivity_ViewBinding binding, CameraTakePickerActivity activity)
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
