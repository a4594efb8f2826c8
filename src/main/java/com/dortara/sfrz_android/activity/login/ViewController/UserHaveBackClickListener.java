/*
 * Passes debounced clicks to UserHaveActivity.onViewClicked with the clicked view, so that method
 * decides the outcome. The base class filters out rapid repeat taps first.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHaveBackClickListener extends DebouncingOnClickListener {
    final UserHaveActivity_ViewBinding binding;
    final UserHaveActivity activity;

    UserHaveBackClickListener(UserHaveActivity_ViewBinding binding, UserHaveActivity userHaveActivity) {
        this.binding = binding;
        this.activity = userHaveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
