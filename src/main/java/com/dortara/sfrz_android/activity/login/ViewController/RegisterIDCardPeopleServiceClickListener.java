/*
 * Debounced listener for RegisterIDCardActivity's people-service control. Like the other
 * card-screen listeners, it only forwards the view to the activity's onViewClicked.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterIDCardPeopleServiceClickListener extends DebouncingOnClickListener {
    final RegisterIDCardActivity_ViewBinding binding;
    final RegisterIDCardActivity activity;
    RegisterIDCardPeopleServiceClickListener(RegisterIDCardActivity_ViewBinding binding, RegisterIDCardActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
