/*
 * Handles the reply to MPhoneActivity's phone-change request. On success the number is read again
 * from the activity's phone field and stored on the saved user. A success dialog is shown on the
 * MainActivity found in ActivityStack, because this screen finishes right after, and a type 1
 * DataSynEvent makes MainActivity refresh the me tab. On failure the server message is shown as a
 * toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

class PhoneUpdateCallback extends LoadingRequestCallback {
    final MPhoneActivity activity;

    PhoneUpdateCallback(MPhoneActivity activity, boolean b, Context ctx) {
        super(b, ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        UserData ud = UserStore.getInstance(activity).getUser();
        ud.setPhone(activity.phoneedit.getEditableText().toString().trim());
        UserStore.getInstance(activity).saveUser(ud);
        DialogUtils.showSuccessDialog(ActivityStack.getInstance().getActivity(MainActivity.class), "修改成功");
        DataSynEvent dataSynEvent = new DataSynEvent();
        dataSynEvent.setType(1);
        EventBus.getDefault().post(dataSynEvent);
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg, Integer httpStatus) {
        super.onFailure(code, msg, httpStatus);
        DialogUtils.showToast(activity, msg);
    }
}
