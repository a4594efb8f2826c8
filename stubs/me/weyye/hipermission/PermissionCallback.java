// Stand-in for HiPermission (me.weyye.hipermission.PermissionCallback, no registry serves it):
// the outcome of a permission request.
package me.weyye.hipermission;

public interface PermissionCallback {

    /** The user closed the request without granting everything. */
    void onClose();

    /** Every requested permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
