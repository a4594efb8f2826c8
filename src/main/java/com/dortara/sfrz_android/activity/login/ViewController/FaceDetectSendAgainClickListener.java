/*
 * Relays a debounced click to FaceDetectActivity.onViewClicked, passing the view so the activity
 * can identify the control.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceDetectSendAgainClickListener extends DebouncingOnClickListener {
  final FaceDetectActivity_ViewBinding binding;

  final FaceDetectActivity target;

  FaceDetectSendAgainClickListener(FaceDetectActivity_ViewBinding binding,
      FaceDetectActivity target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Taps arrive here only after the base class has debounced them.
    this.target.onViewClicked(view);
  }
}
