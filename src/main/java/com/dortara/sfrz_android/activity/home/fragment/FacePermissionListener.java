package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import me.weyye.hipermission.PermissionCallback;

/**
 * Permission callback that starts face detection for changing the PIN once permissions are
 * granted.
 */
class FacePermissionListener implements PermissionCallback {
    private final MyFragment fragment;

    FacePermissionListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        final Intent intent = new Intent(fragment.getActivity(), FaceDetectExpActivity.class);
        // changePinCode makes FaceResultCallback route a successful result to the phone PIN
        // validation screen.
        fragment.startActivityForResult(intent,fragment.changePinCode);
    }

    /**
     * Per-permission and close callbacks are deliberately empty here.
     */
    @Override
    public void onDeny(String permission, int position) {

    }

    @Override
    public void onGuarantee(String permission, int position) {

    }

    @Override
    public void onClose() {

    }
}
