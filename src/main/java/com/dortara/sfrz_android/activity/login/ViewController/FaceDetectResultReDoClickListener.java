/*
 * Passes a debounced click through to FaceDetectResultActivity.onViewClicked, handing over the
 * view so the activity can tell which control fired.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceDetectResultReDoClickListener extends DebouncingOnClickListener {
  final FaceDetectResultActivity_ViewBinding binding;

  final FaceDetectResultActivity target;

  FaceDetectResultReDoClickListener(FaceDetectResultActivity_ViewBinding binding,
      FaceDetectResultActivity target) {
    this.binding = binding;

    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Only taps that the debouncing base class lets through reach here.
    this.target.onViewClicked(view);
  }
}
