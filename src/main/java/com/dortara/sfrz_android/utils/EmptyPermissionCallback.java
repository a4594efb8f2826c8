/*
 * Permission result callback whose granted and denied handlers both do nothing, so request
 * outcomes are discarded.
 */
package com.dortara.sfrz_android.utils;

import com.hjq.permissions.OnPermission;

import java.util.List;

final class EmptyPermissionCallback implements OnPermission {
    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
    }
}
