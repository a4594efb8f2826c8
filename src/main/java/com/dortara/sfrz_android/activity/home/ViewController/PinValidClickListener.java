/*
 * Forwards a debounced click to MphoneValidPINActivity.onViewClicked.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

class PinValidClickListener extends DebouncingOnClickListener {
    final MphoneValidPINActivity activity;
    final MphoneValidPINActivity_ViewBinding binding;

    PinValidClickListener(MphoneValidPINActivity_ViewBinding binding, MphoneValidPINActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is dropped because the activity method takes no argument, so every bound view
        // triggers the same action.
        this.activity.onViewClicked();
    }
}
