/*
 * A debouncing click listener for the auxiliaries screen: rapid repeat taps are dropped, and each
 * accepted click is forwarded with its view to AuxiliariesActivity.onViewClicked. The binding is
 * stored next to the activity, but doClick reads only the activity.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuxiliariesChangeClickListener extends DebouncingOnClickListener {
  final AuxiliariesActivity_ViewBinding binding;
  final AuxiliariesActivity activity;
  AuxiliariesChangeClickListener(AuxiliariesActivity_ViewBinding binding, AuxiliariesActivity auxiliariesActivity) {
    this.binding = binding;
    this.activity = auxiliariesActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
