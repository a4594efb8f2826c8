/*
 * Forwards the clicked view to UserHaveActivity.onViewClicked; the binding is stored alongside the
 * target.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserHaveGoOnClickListener extends DebouncingOnClickListener {
    final UserHaveActivity_ViewBinding binding;
    final UserHaveActivity target;

    UserHaveGoOnClickListener(UserHaveActivity_ViewBinding binding, UserHaveActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
