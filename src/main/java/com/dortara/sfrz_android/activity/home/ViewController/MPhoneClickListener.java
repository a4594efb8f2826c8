/*
 * Debounced click handler for the getcode and nextbtn views; doClick hands the view to
 * MPhoneActivity.onViewClicked, which picks the action by the view's id.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MPhoneClickListener extends DebouncingOnClickListener {
    final MPhoneActivity_ViewBinding binding;
    final MPhoneActivity target;

    MPhoneClickListener(MPhoneActivity_ViewBinding binding, MPhoneActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
