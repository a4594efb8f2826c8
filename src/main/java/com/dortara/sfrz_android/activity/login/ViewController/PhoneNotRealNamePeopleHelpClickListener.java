package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay for PhoneNotRealNameActivity, passing the clicked view to its
 * onViewClicked.
 */
class PhoneNotRealNamePeopleHelpClickListener extends DebouncingOnClickListener {
    final PhoneNotRealNameActivity_ViewBinding binding;
    final PhoneNotRealNameActivity activity;

    PhoneNotRealNamePeopleHelpClickListener(PhoneNotRealNameActivity_ViewBinding phoneNotRealNameActivity_ViewBinding, PhoneNotRealNameActivity phoneNotRealNameActivity) {
        this.binding = phoneNotRealNameActivity_ViewBinding;
        this.activity = phoneNotRealNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
