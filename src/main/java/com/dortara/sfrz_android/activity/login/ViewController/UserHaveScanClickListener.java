/*
 * A debouncing click listener that drops rapid repeat taps and hands each accepted click, with its
 * view, to UserHaveActivity.onViewClicked. The binding field is kept, but doClick reads only the
 * activity.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHaveScanClickListener extends DebouncingOnClickListener {
  final UserHaveActivity_ViewBinding binding;
  final UserHaveActivity activity;
  UserHaveScanClickListener(UserHaveActivity_ViewBinding binding, UserHaveActivity userHaveActivity) {
    this.binding = binding;
    this.activity = userHaveActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
