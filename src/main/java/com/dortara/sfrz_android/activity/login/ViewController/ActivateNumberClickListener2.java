/*
 * A second debounced click forwarder for ActivateIDNumberActivity that hands the clicked view to
 * onViewClicked, letting one handler in the activity serve more than one bound view by id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivateNumberClickListener2 extends DebouncingOnClickListener {
    final ActivateIDNumberActivity_ViewBinding viewBinding;
    final ActivateIDNumberActivity activity;

    ActivateNumberClickListener2(ActivateIDNumberActivity_ViewBinding viewBinding, ActivateIDNumberActivity activateIDNumberActivity) {
        this.viewBinding = viewBinding;
        this.activity = activateIDNumberActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
