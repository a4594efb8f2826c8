/*
 * Permission callback for ScanFragment that opens ScanNewQrCodeActivity once the permission
 * request finishes. Denial, guarantee and close do nothing, so the scanner opens only through
 * onFinish.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;

import me.weyye.hipermission.PermissionCallback;

class ScanPermissionListener implements PermissionCallback {
    private final ScanFragment fragment;

    ScanPermissionListener(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // A plain startActivity is used because no result comes back to the fragment.
        final Intent intent = new Intent(fragment.getActivity(), ScanNewQrCodeActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void onDeny(String s, int i) {

    }

    @Override
    public void onGuarantee(String s, int i) {

    }

    @Override
    public void onClose() {

    }
}
