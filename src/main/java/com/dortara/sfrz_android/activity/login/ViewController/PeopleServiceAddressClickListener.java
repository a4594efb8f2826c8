/*
 * Sends a debounced click to PeopleServiceActivity.onViewClicked, where the view passed in selects
 * the action. The stored binding is not consulted when a click is handled.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleServiceAddressClickListener extends DebouncingOnClickListener {
    final PeopleServiceActivity_ViewBinding binding;
    final PeopleServiceActivity activity;

    PeopleServiceAddressClickListener(PeopleServiceActivity_ViewBinding binding, PeopleServiceActivity peopleServiceActivity) {
        this.binding = binding;
        this.activity = peopleServiceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
