/*
 * Debounces clicks and forwards them to PhoneNotRealNameActivity.onViewClicked, passing the view
 * so that one activity method can serve this listener and its sibling. The binding field is kept
 * but never read here.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNotRealNamePeopleHelpClickListener extends DebouncingOnClickListener {
    final PhoneNotRealNameActivity_ViewBinding binding;
    final PhoneNotRealNameActivity activity;

    PhoneNotRealNamePeopleHelpClickListener(PhoneNotRealNameActivity_ViewBinding binding, PhoneNotRealNameActivity phoneNotRealNameActivity) {
        this.binding = binding;
        this.activity = phoneNotRealNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
