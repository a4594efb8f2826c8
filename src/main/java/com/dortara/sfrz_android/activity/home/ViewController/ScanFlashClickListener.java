/*
 * Debounced listener bound to a ScanNewQrCodeActivity view; doClick only forwards the view to
 * onViewClicked, where the view id selects what happens.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanFlashClickListener extends DebouncingOnClickListener {
    final ScanNewQrCodeActivity_ViewBinding binding;
    final ScanNewQrCodeActivity target;

    ScanFlashClickListener(ScanNewQrCodeActivity_ViewBinding binding, ScanNewQrCodeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
