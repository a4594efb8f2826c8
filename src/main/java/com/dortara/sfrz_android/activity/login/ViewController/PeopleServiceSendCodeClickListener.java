/*
 * Forwards debounced clicks to PeopleServiceActivity.onViewClicked with the view that was clicked.
 * It adds no logic of its own, so any change to what the click does belongs in that method.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleServiceSendCodeClickListener extends DebouncingOnClickListener {
    final PeopleServiceActivity_ViewBinding binding;
    final PeopleServiceActivity activity;

    PeopleServiceSendCodeClickListener(PeopleServiceActivity_ViewBinding binding, PeopleServiceActivity peopleServiceActivity) {
        this.binding = binding;
        this.activity = peopleServiceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
