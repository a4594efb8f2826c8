/*
 * Forwards debounced clicks to PINActivity.onViewClicked, which takes no view argument, so every
 * view bound to this listener triggers the same action.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinViewClickListener extends DebouncingOnClickListener {
    final PINActivity_ViewBinding viewBinding;
    final PINActivity activity;

    PinViewClickListener(PINActivity_ViewBinding viewBinding, PINActivity pINActivity) {
        this.viewBinding = viewBinding;
        this.activity = pINActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
