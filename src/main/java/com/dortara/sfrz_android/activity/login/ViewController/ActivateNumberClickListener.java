/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * ActivateIDNumberActivity.onViewClicked with the clicked view, so the activity picks the action
 * from the view's id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivateNumberClickListener extends DebouncingOnClickListener {
    final ActivateIDNumberActivity_ViewBinding viewBinding;
    final ActivateIDNumberActivity activity;

    ActivateNumberClickListener(ActivateIDNumberActivity_ViewBinding viewBinding, ActivateIDNumberActivity activateIDNumberActivity) {
        this.viewBinding = viewBinding;
        this.activity = activateIDNumberActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
