/*
 * Click listener for the search screen that forwards each click it lets through to
 * SearchAppsActivity.onViewClicked. The ButterKnife debouncing base drops clicks that come in
 * quick succession.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchAppsClickListener extends DebouncingOnClickListener {
  final SearchAppsActivity_ViewBinding binding;

  final SearchAppsActivity target;

  SearchAppsClickListener(SearchAppsActivity_ViewBinding binding, SearchAppsActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
