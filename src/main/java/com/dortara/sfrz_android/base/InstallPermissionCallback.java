/*
 * Receives the result of the install-packages permission request and installs the downloaded APK
 * only when every requested permission was granted. A denial does nothing, leaving the file
 * downloaded but not installed.
 */
package com.dortara.sfrz_android.base;

import com.hjq.permissions.OnPermission;

import java.io.File;
import java.util.List;

class InstallPermissionCallback implements OnPermission {
    final UpdateApkActivity activity;
    final File file;

    InstallPermissionCallback(UpdateApkActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        if (isAll) {
            activity.installApk(file);
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
    }
}
