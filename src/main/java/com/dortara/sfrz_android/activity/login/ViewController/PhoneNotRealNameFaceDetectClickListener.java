/*
 * Hands each click that gets through ButterKnife's debounce to
 * PhoneNotRealNameActivity.onViewClicked, along with the clicked view. The activity method alone
 * decides what the click does, and the stored binding plays no part.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNotRealNameFaceDetectClickListener extends DebouncingOnClickListener {
    final PhoneNotRealNameActivity_ViewBinding binding;
    final PhoneNotRealNameActivity activity;

    PhoneNotRealNameFaceDetectClickListener(PhoneNotRealNameActivity_ViewBinding binding, PhoneNotRealNameActivity phoneNotRealNameActivity) {
        this.binding = binding;
        this.activity = phoneNotRealNameActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
