/*
 * Permission callback for PhoneShureActivity that moves on to SMS code verification once
 * HiPermission reports that the request finished. Individual grants, denials and closing the
 * dialog do nothing here.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import me.weyye.hipermission.PermissionCallback;

class PhoneShureCallback implements PermissionCallback {
    final PhoneShureActivity activity;

    PhoneShureCallback(PhoneShureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {

        //权限全部被允许了
        activity.verifySmsCode();
    }

    @Override
    public void onGuarantee(String permisson, int position) {
    }

    @Override
    public void onDeny(String permission, int position) {
    }

    @Override
    public void onClose() {
    }
}
