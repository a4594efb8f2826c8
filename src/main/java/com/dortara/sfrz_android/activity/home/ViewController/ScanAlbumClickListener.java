/*
 * Debounced click handler attached to a view of ScanNewQrCodeActivity; doClick passes the clicked
 * view to the activity's onViewClicked, which branches on its id.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanAlbumClickListener extends DebouncingOnClickListener {
    final ScanNewQrCodeActivity_ViewBinding binding;
    final ScanNewQrCodeActivity target;

    ScanAlbumClickListener(ScanNewQrCodeActivity_ViewBinding binding, ScanNewQrCodeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
