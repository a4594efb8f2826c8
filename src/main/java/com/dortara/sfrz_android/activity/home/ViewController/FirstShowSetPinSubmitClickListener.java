/*
 * Debounced Butter Knife listener for the submit button on the same set-PIN screen; doClick
 * forwards the clicked view to that activity's onViewClicked, which chooses the action by view.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstShowSetPinSubmitClickListener extends DebouncingOnClickListener {
    final FirstShowSetPINActivity_ViewBinding binding;
    final FirstShowSetPINActivity target;

    FirstShowSetPinSubmitClickListener(FirstShowSetPINActivity_ViewBinding firstShowSetPINActivity_ViewBinding, FirstShowSetPINActivity firstShowSetPINActivity) {
        this.binding = firstShowSetPINActivity_ViewBinding;
        this.target = firstShowSetPINActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
