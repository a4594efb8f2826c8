/*
 * Debounced click handler from ApplicationFragment's view binding; it ignores which view was
 * clicked and calls the fragment's onViewClicked, which takes no arguments.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplicationClickListener extends DebouncingOnClickListener {
    private final ApplicationFragment_ViewBinding binding;
    private final ApplicationFragment fragment;

    ApplicationClickListener(ApplicationFragment_ViewBinding binding, ApplicationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
