// Stand-in for XXPermissions 6 (com.hjq.permissions.OnPermission, no registry serves a version
// with this interface): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** Called with the granted permissions; isAll is true when every requested one was granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** Called with the denied permissions; quick is true when one of them is denied for good. */
    void noPermission(List<String> denied, boolean quick);
}
