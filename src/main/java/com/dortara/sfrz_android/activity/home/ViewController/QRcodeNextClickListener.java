/*
 * Forwards each debounced click to RecoverQRcodeActivity.onViewClicked, which takes no argument,
 * so the clicked view is not passed on and the handler cannot tell which view was tapped.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QRcodeNextClickListener extends DebouncingOnClickListener {
  final RecoverQRcodeActivity_ViewBinding binding;

  final RecoverQRcodeActivity activity;

  QRcodeNextClickListener(RecoverQRcodeActivity_ViewBinding binding, RecoverQRcodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
