/*
 * Handles the response of the face upload started by uploadFace, and each handler runs the base
 * class handling first. On success it hides the HUD, passes registerModel to PINActivity and
 * closes this screen. A failure response hides the HUD and offers manual review through
 * showFailDialog, and an error closes the screen.
 */
package com.dortara.sfrz_android.baiduface;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dortara.sfrz_android.activity.login.ViewController.PINActivity;

class LivenessRegisterCallback extends app.base.request.LoadingRequestCallback {
    final FaceLivenessExpActivity activity;

    /**
     * showTipx and context go straight to LoadingRequestCallback; uploadFace passes false and the
     * activity itself.
     */
    LivenessRegisterCallback(FaceLivenessExpActivity activity, boolean showTipx, Context context) {
        super(showTipx, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String string) {
        super.onSuccess(string);
        this.activity.hideProgress();
        Intent intent = new Intent(this.activity, PINActivity.class);
        Bundle bundle = new Bundle();
        // By now the model carries the image paths set by LivenessImageSaveRunnable.
        bundle.putSerializable("registerModel", this.activity.registerModel);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onFailure(String errCode, String errMsg, Integer resCode) {
        super.onFailure(errCode, errMsg, resCode);
        this.activity.hideProgress();
        this.activity.showFailDialog("人脸认证未通过", "是否上传证件照，进行人工核验");
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        this.activity.finish();
        this.activity.hideProgress();
    }
}
