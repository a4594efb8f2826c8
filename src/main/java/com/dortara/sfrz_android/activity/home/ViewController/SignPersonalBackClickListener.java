/*
 * Forwards debounced taps on the personal signature screen's back control to
 * SignPersonalActivity.myOnClick. That method receives the tapped view to decide which action to
 * run.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignPersonalBackClickListener extends DebouncingOnClickListener {
    final SignPersonalActivity_ViewBinding binding;
    final SignPersonalActivity activity;

    SignPersonalBackClickListener(SignPersonalActivity_ViewBinding binding, SignPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.myOnClick(view);
    }
}
