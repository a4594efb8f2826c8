/*
 * Forwards each click that passes DebouncingOnClickListener's filter against rapid repeats to
 * FaceDetectActivity.onViewClicked. It keeps the binding it was built with but never reads it.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaceDetectGoClickListener extends DebouncingOnClickListener {
  final FaceDetectActivity_ViewBinding binding;
  final FaceDetectActivity activity;
  FaceDetectGoClickListener(final FaceDetectActivity_ViewBinding binding, final FaceDetectActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
