package com.dortara.sfrz_android.activity.realname;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Answer to the face upload: "data" says which party the face belongs to (dataType agentData,
 * observerData, legalData or personData), whether that person is the legal person, and the mobile
 * the statement goes to.
 */
class FaceResultUploadCallback extends app.base.request.LoadingRequestCallback {
    final RealNameFaceResultActivity activity;

    FaceResultUploadCallback(RealNameFaceResultActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        // Expects a JSON object body holding a "data" object; without "data" this is null and the
        // next line throws.
        JSONObject data = JSON.parseObject(vo).getJSONObject("data");
        activity.dataType = data.getString("dataType");
        // getBooleanValue gives false for an absent or null key, so a missing flag counts as not
        // the legal person.
        activity.isLegalPerson = data.getBooleanValue("isLegalPerson");
        activity.mobile = data.getString("mobile");
        // The fields are set first because showFaceState reads them.
        activity.showFaceState();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast(activity, message);
    }
}
