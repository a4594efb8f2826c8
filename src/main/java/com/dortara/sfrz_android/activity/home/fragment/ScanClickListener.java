/*
 * Debounced click handler from ScanFragment's view binding; it ignores the clicked view and calls
 * the fragment's onViewClicked, which takes no arguments.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {
    private final ScanFragment_ViewBinding binding;
    private final ScanFragment fragment;

    ScanClickListener(ScanFragment_ViewBinding binding, ScanFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
