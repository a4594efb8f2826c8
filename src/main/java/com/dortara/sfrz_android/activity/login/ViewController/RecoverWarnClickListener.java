/*
 * Forwards clicks that get past ButterKnife's debounce to RecoverWarnActivity.onViewClicked. That
 * method receives the clicked view and branches on it, and the stored binding is not read.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecoverWarnClickListener extends DebouncingOnClickListener {
  final RecoverWarnActivity_ViewBinding binding;
  final RecoverWarnActivity activity;
  RecoverWarnClickListener(final RecoverWarnActivity_ViewBinding binding, final RecoverWarnActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }

}
