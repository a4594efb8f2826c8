/*
 * Forwards debounced taps on the bound PIN-change control to ModifyPINActivity.onViewClicked. That
 * method takes no view, so every tap bound here runs the same action.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPinClickListener extends DebouncingOnClickListener {
    final ModifyPINActivity_ViewBinding binding;
    final ModifyPINActivity activity;

    ModifyPinClickListener(ModifyPINActivity_ViewBinding binding, ModifyPINActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
