/*
 * Sends a debounced click on to ConfirmMsgActivity.onViewClicked, which decides by view id what to
 * do; the binding is held in a field without being used.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the confirmation screen bindings.
 */
class ConfirmMsgSureClickListener extends DebouncingOnClickListener {
    final ConfirmMsgActivity_ViewBinding binding;
    final ConfirmMsgActivity activity;

    ConfirmMsgSureClickListener(ConfirmMsgActivity_ViewBinding binding, ConfirmMsgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
