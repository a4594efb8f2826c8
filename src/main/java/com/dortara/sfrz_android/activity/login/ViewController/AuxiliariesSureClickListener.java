/*
 * Forwards clicks on the sure button to AuxiliariesActivity.onViewClicked, which picks the action
 * by view id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuxiliariesSureClickListener extends DebouncingOnClickListener {
    final AuxiliariesActivity_ViewBinding binding;
    final AuxiliariesActivity target;

    AuxiliariesSureClickListener(AuxiliariesActivity_ViewBinding binding, AuxiliariesActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
