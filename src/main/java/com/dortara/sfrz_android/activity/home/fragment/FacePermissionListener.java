package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import me.weyye.hipermission.h_2;

/**
 * Permission callback that starts face detection for changing the PIN once permissions are
 * granted.
 */
class FacePermissionListener implements h_2 {
    private final MyFragment fragment;

    FacePermissionListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void D() {
        final Intent intent = new Intent(fragment.e(), FaceDetectExpActivity.class);
        // changePinCode makes FaceResultCallback route a successful result to the phone PIN
        // validation screen.
        fragment.a(intent,fragment.changePinCode);
    }

    /**
     * Per-permission and close callbacks are deliberately empty here.
     */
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
