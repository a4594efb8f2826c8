/*
 * Debounced listener that hands a bound LoginActivity view to the activity's onViewClicked. The
 * clicked view is passed along so one handler can serve it.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivateClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;
    LoginActivateClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
