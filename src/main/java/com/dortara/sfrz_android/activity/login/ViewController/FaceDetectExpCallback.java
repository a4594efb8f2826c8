/*
 * Reads the JSON reply's data object. It copies sid and mobile into registerModel and the scene
 * into the activity, then lets the activity react through onSceneReady. Finally it opens
 * FaceDetectExpActivity for a result with request code 1. Failures only show a toast.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

class FaceDetectExpCallback extends app.base.request.LoadingRequestCallback {
    final ActivateIDNumberActivity activity;
    FaceDetectExpCallback(ActivateIDNumberActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        com.alibaba.fastjson.JSONObject extraData = JSON.parseObject(vo);
        // A reply without a data object makes getJSONObject return null, and the getString call on
        // it then throws.
        activity.registerModel.setSid(extraData.getJSONObject("data").getString("sid"));
        activity.registerModel.setPhonetext(extraData.getJSONObject("data").getString("mobile"));
        activity.scene = extraData.getJSONObject("data").getString("scene");
        // onSceneReady runs after scene is assigned, so it sees the new value.
        activity.onSceneReady();

        Intent intent = new Intent(activity, FaceDetectExpActivity.class);
        activity.startActivityForResult(intent, 1);

    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}
