package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import me.weyye.hipermission.h_2;

/**
 * Permission callback that starts face detection for the forgotten PIN flow once permissions are
 * granted.
 */
class FingerprintPermissionListener implements h_2 {
    private final MyFragment fragment;

    FingerprintPermissionListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void D() {
        final Intent intent = new Intent(fragment.e(), FaceDetectExpActivity.class);
        // forgetPinCode falls into FaceResultCallback's final branch, which opens the forgotten
        // PIN phone screen.
        fragment.a(intent,fragment.forgetPinCode);
    }

    @Override
    public void b(String permission, int position) {

    }

    @Override
    public void c(String permission, int position) {

    }

    @Override
    public void onClose() {

    }
}
