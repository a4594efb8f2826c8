/*
 * Forwards debounced clicks to TestActivity.onViewClicked with the clicked view. The base class
 * swallows quick repeat taps before doClick runs.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestActivityDecryptClickListener extends DebouncingOnClickListener {
    final TestActivity_ViewBinding binding;
    final TestActivity activity;

    TestActivityDecryptClickListener(TestActivity_ViewBinding binding, TestActivity testActivity) {
        this.binding = binding;
        this.activity = testActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
