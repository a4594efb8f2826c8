package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on phone-check views to the activity's single click handler.
 */
class ForgetPinPhoneClickListener extends DebouncingOnClickListener {
    final ForgetPINValidPhoneActivity_ViewBinding binding;
    final ForgetPINValidPhoneActivity target;

    ForgetPinPhoneClickListener(ForgetPINValidPhoneActivity_ViewBinding forgetPINValidPhoneActivity_ViewBinding, ForgetPINValidPhoneActivity forgetPINValidPhoneActivity) {
        this.binding = forgetPINValidPhoneActivity_ViewBinding;
        this.target = forgetPINValidPhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
