/*
 * Debounced click handler for the forgotten-PIN row in MyFragment; it forwards the clicked view to
 * onViewClicked, which chooses the action by that view.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPinRowClickListener extends DebouncingOnClickListener {
    private final MyFragment_ViewBinding binding;
    private final MyFragment fragment;

    ForgetPinRowClickListener(MyFragment_ViewBinding binding, MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
