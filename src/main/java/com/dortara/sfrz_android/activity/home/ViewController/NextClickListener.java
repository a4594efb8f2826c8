/*
 * Forwards each debounced click on a RecoverKeyActivity view to that activity's onViewClicked,
 * passing the view so the activity can branch on its id.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RecoverKeyActivity_ViewBinding binding;

  final RecoverKeyActivity activity;

  NextClickListener(RecoverKeyActivity_ViewBinding binding, RecoverKeyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
