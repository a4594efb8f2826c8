/*
 * Wraps XXPermissions. requestPermissions asks for the given permissions and drops the result
 * through an empty callback. hasPermissions only checks, without prompting, whether every listed
 * permission is already granted.
 */
package com.dortara.sfrz_android.utils;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.XXPermissions;

/**
 * 敏感权限获取
 *
 */
public class PermissionHelper {

    /**
     * 申请权限，结果回调不做处理
     *
     * @param activity
     * @param permissionArray             具体的权限，如： Manifest.permission.ACCESS_FINE_LOCATION
     */
    public static void requestPermissions(Activity activity, String[] permissionArray) {
        XXPermissions xxPermissions = XXPermissions.with(activity);
        //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
        xxPermissions.constantRequest();
        // A null array skips permission(), so this call adds no permissions to the request.
        if (permissionArray != null) {
            xxPermissions.permission(permissionArray);
        }
        xxPermissions.request(new EmptyPermissionCallback());
    }

    /**
     * 不带回调和用户交互，只查询，返回授予程度
     * <p>
     * true 完全授予
     * false 部分授予或者未授予
     */
    public static boolean hasPermissions(Context ctx, String[] permissionArray) {
        // Partial grants count as false; only full grants return true.
        if (XXPermissions.isHasPermission(ctx, permissionArray)) {
            return true;
        } else {
            return false;
        }
    }

}
