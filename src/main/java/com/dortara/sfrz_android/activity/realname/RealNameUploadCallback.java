package com.dortara.sfrz_android.activity.realname;

import android.content.Context;
import android.content.Intent;

import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Answer to confirm or cancel: a confirmed request goes on to the face check with the QR data and
 * bizNo; a cancelled one closes the screen.
 */
class RealNameUploadCallback extends app.base.request.LoadingRequestCallback {
    final RealNameActivity activity;

    RealNameUploadCallback(RealNameActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String vo) {
        super.onSuccess(vo);
        // confirmed is read when the answer arrives, so it must still hold the choice that was
        // sent.
        if (activity.confirmed) {
            Intent intent = new Intent(activity, RealNameFaceResultActivity.class);
            intent.putExtra("qrBean", activity.qrBean);
            intent.putExtra("bizNo", activity.bizNo);
            activity.startActivity(intent);
        }
        // Confirm and cancel both close this screen. On failure the screen stays and only the
        // message is shown.
        activity.finish();
    }

    @Override
    public void onFailure(String errCode, String message, Integer status) {
        super.onFailure(errCode, message, status);
        DialogUtils.showToast(activity, message);
    }
}
