package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that passes the tapped view on, so MPhoneActivity can tell its buttons
 * apart.
 */
class MPhoneClickListener extends DebouncingOnClickListener {
  final MPhoneActivity_ViewBinding binding;

  final MPhoneActivity target;

  MPhoneClickListener(MPhoneActivity_ViewBinding binding, MPhoneActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
