/*
 * Opens ScanNewQrCodeActivity when the permission flow finishes, passing the ID number from the
 * activity's registerModel as the "idnumber" extra. Only onFinish acts; the deny, per-permission
 * grant and close callbacks do nothing.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;

import me.weyye.hipermission.PermissionCallback;

/**
 * After the camera permission is granted, opens the QR scanner with the ID number being registered.
 */
class ConfirmMsgPermissionCallback implements PermissionCallback {
    final ConfirmMsgActivity activity;

    ConfirmMsgPermissionCallback(ConfirmMsgActivity confirmMsgActivity) {
        this.activity = confirmMsgActivity;
    }

    @Override
    public void onDeny(String permission, int position) {
    }

    @Override
    public void onGuarantee(String permission, int position) {
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(activity, ScanNewQrCodeActivity.class);
        intent.putExtra("idnumber", activity.registerModel.getIdNotext());
        activity.startActivity(intent);
    }

    @Override
    public void onClose() {
    }
}
