/*
 * Forwards each click accepted by ButterKnife's debouncing base class to MainActivity.myClick,
 * passing the clicked view; both constructor arguments are kept in final fields.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MeTabClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;
  MeTabClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.myClick(view);
  }
}
