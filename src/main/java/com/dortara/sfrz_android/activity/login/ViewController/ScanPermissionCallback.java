/*
 * When the HiPermission request started from PeopleServiceActivity calls onFinish, opens
 * ScanNewQrCodeActivity with the register model's ID number in the "idnumber" extra; the deny,
 * grant and close callbacks are left empty, so only onFinish leads anywhere.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;

import me.weyye.hipermission.PermissionCallback;

class ScanPermissionCallback implements PermissionCallback {
    final PeopleServiceActivity activity;

    ScanPermissionCallback(PeopleServiceActivity peopleServiceActivity) {
        this.activity = peopleServiceActivity;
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
