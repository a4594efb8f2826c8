/*
 * Handles the activation-status reply for ActivateIDNumberActivity and picks the next screen by
 * the activity's scene string. ACTIVE sets registerModel's scene type to 1 and opens
 * PhoneShureActivity with the model. RECOVERY opens RecoverWarnActivity for a result with request
 * code 2. A failure shows the server message as a toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortara.sfrz_android.utils.DialogUtils;

class ActivateStatusCallback extends app.base.request.LoadingRequestCallback {
    final ActivateIDNumberActivity activity;
    ActivateStatusCallback(ActivateIDNumberActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);

        // scene must be set before this reply arrives, because equals on a null scene would throw.
        // Any value other than ACTIVE or RECOVERY opens nothing.
        if (activity.scene.equals("ACTIVE")) {

            activity.registerModel.setScenetype(1);
            Intent intent = new Intent(activity, PhoneShureActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("registerModel", activity.registerModel);
            intent.putExtras(bundle);
            activity.startActivity(intent);

        }

        if (activity.scene.equals("RECOVERY")) {
          Intent intent=new Intent(activity, RecoverWarnActivity.class);
          activity.startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }


}
