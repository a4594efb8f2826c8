package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;

import me.weyye.hipermission.h_2;

/**
 * Opens the QR scanner only after the permission callback reports completion.
 */
class ScanPermissionListener implements h_2 {
    private final ScanFragment fragment;

    ScanPermissionListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void D() {
        final Intent intent = new Intent(fragment.e(), ScanNewQrCodeActivity.class);
        fragment.a(intent);
    }

    /**
     * Per-permission and close callbacks are intentionally empty here.
     */
    @Override
    public void b(String s, int i) {

    }

    @Override
    public void c(String s, int i) {

    }

    @Override
    public void onClose() {

    }
}
