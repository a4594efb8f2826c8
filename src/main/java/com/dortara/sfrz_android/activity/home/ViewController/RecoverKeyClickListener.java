/*
 * Debounced Butter Knife listener for the recover-key screen; each click that is let through goes
 * with its view to RecoverKeyActivity.onViewClicked, which picks the action.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecoverKeyClickListener extends DebouncingOnClickListener {
    final RecoverKeyActivity_ViewBinding binding;
    final RecoverKeyActivity target;

    RecoverKeyClickListener(RecoverKeyActivity_ViewBinding recoverKeyActivity_ViewBinding, RecoverKeyActivity recoverKeyActivity) {
        this.binding = recoverKeyActivity_ViewBinding;
        this.target = recoverKeyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
