/*
 * Debounced click handler for the update button that passes the click to the activity's
 * onViewClicked, where the view id selects the download path.
 */
package com.dortara.sfrz_android.base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateClickListener extends DebouncingOnClickListener {
    final UpdateApkActivity_ViewBinding binding;
    final UpdateApkActivity activity;

    UpdateClickListener(UpdateApkActivity_ViewBinding binding, UpdateApkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
