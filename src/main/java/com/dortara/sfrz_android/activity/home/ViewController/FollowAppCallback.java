/*
 * Handles a successful follow request by posting a data-sync event and closing the describe
 * screen. If a ScanNewQrCodeActivity is on the activity stack, the event has type 3 and that
 * scanner is finished too. Otherwise the event has type 5. Failures show the server message as a
 * toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.DialogUtils;
import org.greenrobot.eventbus.EventBus;

class FollowAppCallback extends LoadingRequestCallback {
    final AppDescribeActivity activity;

    FollowAppCallback(AppDescribeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        if (ActivityStack.getInstance().hasActivity(ScanNewQrCodeActivity.class)) {
            DataSynEvent event = new DataSynEvent();
            event.setType(3);
            // The event is posted before any activity finishes.
            EventBus.getDefault().post(event);
            ActivityStack.getInstance().finishActivityOfClass(ScanNewQrCodeActivity.class);
            this.activity.finish();
        } else {
            DataSynEvent event = new DataSynEvent();
            event.setType(5);
            EventBus.getDefault().post(event);
            this.activity.finish();
        }

    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        DialogUtils.showToast(this.activity, message);
    }
}
