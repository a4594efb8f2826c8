/*
 * Forwards debounced clicks on the next button of PeopleServiceActivity to onViewClicked with the
 * clicked view, so the activity can pick the action from its id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleServiceNextClickListener extends DebouncingOnClickListener {
    final PeopleServiceActivity_ViewBinding viewBinding;
    final PeopleServiceActivity activity;

    PeopleServiceNextClickListener(PeopleServiceActivity_ViewBinding viewBinding, PeopleServiceActivity peopleServiceActivity) {
        this.viewBinding = viewBinding;
        this.activity = peopleServiceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
