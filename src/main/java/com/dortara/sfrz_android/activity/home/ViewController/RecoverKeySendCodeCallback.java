/*
 * Handles the response to the recover-key send-code request. On success it starts a countdown on
 * the activity's sendCode view and fills phonetext with a notice. On failure it toasts the
 * message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.CodeCountDownTimer;
import com.dortara.sfrz_android.utils.DialogUtils;

class RecoverKeySendCodeCallback extends LoadingRequestCallback {
    final RecoverKeyActivity activity;

    RecoverKeySendCodeCallback(RecoverKeyActivity recoverKeyActivity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = recoverKeyActivity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        new CodeCountDownTimer(this.activity, this.activity.sendCode, 60000, 1000, "获取密码").start();
        // The phone number comes from the stored user and not from the response. The notice says a
        // temporary password was sent there and asks the user not to delete the SMS until recovery
        // is done.
        this.activity.phonetext.setText("临时密码已发送至" + UserStore.getInstance(this.activity).getUser().getPhone() + ",身份恢复未完成请勿删除短信");
    }

    @Override
    public void onFailure(String code, String message, Integer statusCode) {
        super.onFailure(code, message, statusCode);
        DialogUtils.showToast(this.activity, message);
    }
}
