package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * On success submits the PIN. On an error or a raw response failure it resets the inputs so the
 * user can enter it again.
 */
class PinCallback extends b.g.a.b.b_2 {
    final PINActivity activity;
    PinCallback(PINActivity activity, boolean isShowLoading, Context mContext) {
        super(isShowLoading, mContext);
        this.activity=activity;
    }

    @Override
    public void a(String vo) {
        super.a(vo);
        activity.submitPin();
    }

    @Override
    public void a(String errCode, String message, Integer status) {
        super.a(errCode, message, status);
        DialogUtils.showToast((Context) activity, message);
        activity.resetInputs();
    }

    @Override
    public void a(b.e.a.i.d_2<String> response) {
        super.a(response);
        activity.resetInputs();
    }
}
