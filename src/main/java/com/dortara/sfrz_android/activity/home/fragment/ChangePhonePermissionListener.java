package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import me.weyye.hipermission.PermissionCallback;

/**
 * Permission callback that starts face detection for changing the phone number once permissions
 * are granted.
 */
class ChangePhonePermissionListener implements PermissionCallback {
    private final MyFragment fragment;

    ChangePhonePermissionListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        // getActivity() is null once the fragment is detached, so this must only run while it is
        // attached.
        final Intent intent = new Intent(fragment.getActivity(), FaceDetectExpActivity.class);
        // changePhoneCode makes FaceResultCallback route a successful result to the PIN check
        // that comes before the phone change.
        fragment.startActivityForResult(intent,fragment.changePhoneCode);
    }

    /**
     * Per-permission and close callbacks are deliberately empty here.
     */
    @Override
    public void onDeny(String permission, int position) {

    }

    /**
     * Single grants need no action; detection starts only from onFinish.
     */
    @Override
    public void onGuarantee(String permission, int position) {

    }

    /**
     * Closing the permission prompt starts nothing, so no face detection runs.
     */
    @Override
    public void onClose() {

    }
}
