/*
 * Holds the binding and the activity, both fixed at construction, and relays clicks from one bound
 * view into the activity.
 */
package com.dortara.sfrz_android.activity.realname;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced relay to RealNameActivity.myOnClick, which picks the action by view id.
 */
class RealNameCancelClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity target;

    RealNameCancelClickListener(RealNameActivity_ViewBinding binding, RealNameActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it lets through, so rapid
        // repeated taps do not all reach myOnClick.
        this.target.myOnClick(view);
    }
}
