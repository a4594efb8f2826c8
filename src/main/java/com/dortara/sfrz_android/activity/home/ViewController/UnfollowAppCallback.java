/*
 * After a successful unfollow, posts a type-3 data-sync event, finishes any ScanNewQrCodeActivity
 * on the stack and closes the describe screen. Unlike the follow callback, no stack check chooses
 * the event type. Failures show the server message.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.DialogUtils;
import org.greenrobot.eventbus.EventBus;

class UnfollowAppCallback extends LoadingRequestCallback {
    final AppDescribeActivity activity;

    UnfollowAppCallback(AppDescribeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        DataSynEvent event = new DataSynEvent();
        event.setType(3);
        EventBus.getDefault().post(event);
        // Called whether or not a scanner is open. The stack is asked to finish that class.
        ActivityStack.getInstance().finishActivityOfClass(ScanNewQrCodeActivity.class);
        this.activity.finish();
    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        DialogUtils.showToast(this.activity, message);
    }
}
