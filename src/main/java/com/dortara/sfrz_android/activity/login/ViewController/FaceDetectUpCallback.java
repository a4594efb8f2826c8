/*
 * After the face upload succeeds, passes registerModel to PINActivity and finishes
 * FaceDetectUpActivity, so back navigation skips it. On failure, the error code, message and
 * status go to the activity's onUploadResult.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class FaceDetectUpCallback extends app.base.request.LoadingRequestCallback {
    final FaceDetectUpActivity activity;
    FaceDetectUpCallback(FaceDetectUpActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }


    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        Intent intent = new Intent(activity, PINActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("registerModel", activity.registerModel);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        // No toast is shown here, so any report to the user is left to onUploadResult.
        activity.onUploadResult(errCode,message,status);
    }
}
