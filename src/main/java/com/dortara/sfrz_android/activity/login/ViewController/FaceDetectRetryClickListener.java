/*
 * Forwards a debounced click to FaceDetectActivity.onViewClicked with the clicked view, so the
 * activity can branch on its id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceDetectRetryClickListener extends DebouncingOnClickListener {
  final FaceDetectActivity_ViewBinding binding;

  final FaceDetectActivity target;

  FaceDetectRetryClickListener(FaceDetectActivity_ViewBinding binding,
      FaceDetectActivity target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered by the base class first.
    this.target.onViewClicked(view);
  }
}
