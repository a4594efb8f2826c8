/*
 * Runs the action for a tapped view in ArtiUploadAllCersActivity once the HiPermission request it
 * was passed to calls onFinish. The view's id picks the action. The five image slots each set the
 * activity's static requestType to a distinct value, 1 to 5, and then show the picker popup. The
 * next button starts uploadCertificates, and the video slot opens ShotVideoActivity for a result.
 * Deny, grant and close callbacks do nothing.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cn.weslink.jsgz.R;


class PermissionCallback implements me.weyye.hipermission.PermissionCallback {
    final View view;
    final ArtiUploadAllCersActivity activity;

    PermissionCallback(ArtiUploadAllCersActivity artiUploadAllCersActivity, View view) {
        this.activity = artiUploadAllCersActivity;
        this.view = view;
    }

    @Override
    public void onDeny(String permission, int position) {
    }

    @Override
    public void onGuarantee(String permission, int position) {
    }

    @Override
    public void onFinish() {
        switch (view.getId()) {
            case R.id.backidcardlay:
                // requestType is static, so it is shared across instances of the activity and must
                // be set before showPickerPopup runs; for example, the back-card slot stores 2.
                ArtiUploadAllCersActivity.requestType = 2;
                activity.showPickerPopup();
                return;
            case R.id.frontidcardlay:
                ArtiUploadAllCersActivity.requestType = 1;
                activity.showPickerPopup();
                return;
            case R.id.huzhaolay:
                ArtiUploadAllCersActivity.requestType = 5;
                activity.showPickerPopup();
                return;
            case R.id.nextbtn:
                activity.uploadCertificates();
                return;
            case R.id.personheadlay:
                ArtiUploadAllCersActivity.requestType = 3;
                activity.showPickerPopup();
                return;
            case R.id.personheadwithcardlay:
                ArtiUploadAllCersActivity.requestType = 4;
                activity.showPickerPopup();
                return;
            case R.id.videolay:
                // The register model is sent as a serializable extra, and request code 6 lets the
                // activity's onActivityResult tell this result apart from others.
                Intent intent = new Intent(activity, ShotVideoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("registerModel", activity.registerModel);
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 6);
                return;
            default:
                return;
        }
    }

    @Override
    public void onClose() {
    }
}
