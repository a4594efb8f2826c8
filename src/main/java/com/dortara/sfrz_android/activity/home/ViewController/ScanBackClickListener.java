/*
 * Debounced listener for a ScanNewQrCodeActivity view; each click that gets through is forwarded
 * unchanged to the activity's onViewClicked, which decides by view id.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanBackClickListener extends DebouncingOnClickListener {
    final ScanNewQrCodeActivity_ViewBinding binding;
    final ScanNewQrCodeActivity target;

    ScanBackClickListener(ScanNewQrCodeActivity_ViewBinding binding, ScanNewQrCodeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
