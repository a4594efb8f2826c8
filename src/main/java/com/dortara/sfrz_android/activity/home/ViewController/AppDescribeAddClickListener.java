/*
 * Forwards a debounced click to AppDescribeActivity.onViewClicked and passes the clicked view, so
 * the activity can tell which control fired.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppDescribeAddClickListener extends DebouncingOnClickListener {
    final AppDescribeActivity_ViewBinding binding;
    final AppDescribeActivity activity;

    AppDescribeAddClickListener(AppDescribeActivity_ViewBinding binding, AppDescribeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity branches on the view it receives. This listener does no checks of its own.
        this.activity.onViewClicked(view);
    }
}
