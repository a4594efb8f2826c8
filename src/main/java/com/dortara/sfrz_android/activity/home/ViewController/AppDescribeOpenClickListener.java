/*
 * Sends a debounced click to AppDescribeActivity.onViewClicked and passes the view along, so the
 * shared handler knows which control was pressed.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppDescribeOpenClickListener extends DebouncingOnClickListener {
    final AppDescribeActivity_ViewBinding binding;
    final AppDescribeActivity activity;

    AppDescribeOpenClickListener(AppDescribeActivity_ViewBinding binding, AppDescribeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity field is used on click. The binding is stored but not read here.
        this.activity.onViewClicked(view);
    }
}
