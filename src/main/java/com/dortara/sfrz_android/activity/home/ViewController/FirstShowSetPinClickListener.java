/*
 * Butter Knife click listener for the first-show set-PIN screen: each click that the debouncing
 * base class lets through reaches doClick, which passes the view to the activity's onViewClicked
 * so the activity decides what happens.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstShowSetPinClickListener extends DebouncingOnClickListener {
    final FirstShowSetPINActivity_ViewBinding binding;
    final FirstShowSetPINActivity target;

    FirstShowSetPinClickListener(FirstShowSetPINActivity_ViewBinding firstShowSetPINActivity_ViewBinding, FirstShowSetPINActivity firstShowSetPINActivity) {
        this.binding = firstShowSetPINActivity_ViewBinding;
        this.target = firstShowSetPINActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
