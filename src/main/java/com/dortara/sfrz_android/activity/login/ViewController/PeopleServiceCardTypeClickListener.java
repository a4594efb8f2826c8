/*
 * Passes a click, once ButterKnife's debounce has dropped fast repeats, straight to
 * PeopleServiceActivity.onViewClicked. All branching on which control was pressed happens in that
 * activity method.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PeopleServiceCardTypeClickListener extends DebouncingOnClickListener {
    final PeopleServiceActivity_ViewBinding binding;
    final PeopleServiceActivity activity;

    PeopleServiceCardTypeClickListener(PeopleServiceActivity_ViewBinding binding, PeopleServiceActivity peopleServiceActivity) {
        this.binding = binding;
        this.activity = peopleServiceActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
