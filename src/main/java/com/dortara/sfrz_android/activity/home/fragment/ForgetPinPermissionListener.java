/*
 * Permission callback that starts face detection for a result with forgetPinCode once the
 * permission request finishes. A successful check then reaches FaceResultCallback's forgotten-PIN
 * branch. Denial, guarantee and close do nothing.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;

import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;

import me.weyye.hipermission.PermissionCallback;

class ForgetPinPermissionListener implements PermissionCallback {
    private final MyFragment fragment;

    ForgetPinPermissionListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        final Intent intent = new Intent(fragment.getActivity(), FaceDetectExpActivity.class);
        fragment.startActivityForResult(intent,fragment.forgetPinCode);
    }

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
