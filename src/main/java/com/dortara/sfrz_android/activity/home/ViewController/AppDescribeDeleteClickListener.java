/*
 * Forwards a debounced click to AppDescribeActivity.onViewClicked and keeps the clicked view, so
 * the activity can pick the action for this control.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppDescribeDeleteClickListener extends DebouncingOnClickListener {
    final AppDescribeActivity_ViewBinding binding;
    final AppDescribeActivity activity;

    AppDescribeDeleteClickListener(AppDescribeActivity_ViewBinding binding, AppDescribeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The click does nothing here beyond delegating. Any confirmation or request belongs to
        // the activity.
        this.activity.onViewClicked(view);
    }
}
