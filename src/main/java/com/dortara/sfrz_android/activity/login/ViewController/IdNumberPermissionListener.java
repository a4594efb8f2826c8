/*
 * Waits for the permission flow to finish, then saves the trimmed card number text into
 * registerModel and starts activation. Grant, deny and close events do nothing, so onFinish is the
 * only path forward.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

class IdNumberPermissionListener implements me.weyye.hipermission.PermissionCallback {
    final ActivateIDNumberActivity activity;
    IdNumberPermissionListener(ActivateIDNumberActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onGuarantee(String permission, int position) {
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onDeny(String permission, int position) {
    }

    @Override
    public void onFinish() {

        activity.registerModel.setIdNotext(activity.cardnumber.getEditableText().toString().trim());
        activity.requestActivation();

    }
}
