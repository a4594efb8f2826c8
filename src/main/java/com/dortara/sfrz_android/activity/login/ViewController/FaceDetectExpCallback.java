package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * On success, stores sid, mobile and scene from the response's "data" object, then starts face
 * detection for result code 1.
 */
class FaceDetectExpCallback extends b.g.a.b.b_2 {
    final ActivateIDNumberActivity activity;
    FaceDetectExpCallback(ActivateIDNumberActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void a(String vo) {
        super.a(vo);
        // A response without a "data" object throws here, and nothing after this line runs.
        com.alibaba.fastjson.JSONObject extraData = JSON.parseObject(vo);
        activity.registerModel.setSid(extraData.getJSONObject("data").getString("sid"));
        activity.registerModel.setPhonetext(extraData.getJSONObject("data").getString("mobile"));
        activity.scene = extraData.getJSONObject("data").getString("scene");
        // The scene is set before onSceneReady so that method can read it.
        activity.onSceneReady();

        Intent intent = new Intent(activity, FaceDetectExpActivity.class);
        activity.startActivityForResult(intent, 1);

    }

    @Override
    public void a(String errCode, String message, Integer status) {
        super.a(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
    }
}
