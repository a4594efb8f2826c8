/*
 * Debounced Butter Knife listener on the forgot-PIN phone screen; each click that is let through
 * is passed with its view to ForgetPINValidPhoneActivity.onViewClicked for dispatch.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPinGetCodeClickListener extends DebouncingOnClickListener {
    final ForgetPINValidPhoneActivity_ViewBinding binding;
    final ForgetPINValidPhoneActivity target;

    ForgetPinGetCodeClickListener(ForgetPINValidPhoneActivity_ViewBinding binding, ForgetPINValidPhoneActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
