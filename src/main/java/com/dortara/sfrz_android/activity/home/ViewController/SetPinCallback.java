/*
 * Completes a PIN reset once the server has checked the new signature. On success it stores both
 * keys as hex on the saved user, closes ForgetSetPINActivity, and reports through a dialog on
 * MainActivity. On failure it shows a toast, and both the failure and error paths hide the loader.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;
import com.lzy.okgo.model.Response;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

final class SetPinCallback extends LoadingRequestCallback {
  final ForgetSetPINActivity activity;

  final byte[] privateKey;

  final byte[] publicKey;

  SetPinCallback(ForgetSetPINActivity activity, boolean showDialog, Context context, byte[] privateKey, byte[] publicKey) {
    super(showDialog, context);
    this.activity = activity;
    this.privateKey = privateKey;
    this.publicKey = publicKey;
  }

  @Override
  public void onSuccess(String statusMsg) {
    super.onSuccess(statusMsg);
    activity.dismissLoading();
    UserData user = UserStore.getInstance(activity).getUser();
    user.setPrikey(AppInfoUtils.bytesToHex(privateKey));
    user.setPubkey(AppInfoUtils.bytesToHex(publicKey));
    // If the stored PIN was switched on, the new PIN replaces it. The flag is turned off, the
    // saved PIN is emptied, a type-1 DataSynEvent is posted, and the user is asked to turn quick
    // verification on again.
    if (user.getOpenpin()) {
      user.setOpenpin(false);
      user.setPinpassword("");
      UserStore.getInstance(activity).saveUser(user);
      DataSynEvent event = new DataSynEvent();
      event.setType(1);
      EventBus.getDefault().post(event);
      // The dialog is shown on the MainActivity instance taken from ActivityStack, because this
      // activity finishes right after.
      DialogUtils.showWarnDialog(ActivityStack.getInstance().getActivity(MainActivity.class), "口令已变更，请重新开启快速验证");
      activity.finish();
    } else {
      UserStore.getInstance(activity).saveUser(user);
      DialogUtils.showSuccessDialog(ActivityStack.getInstance().getActivity(MainActivity.class), "修改成功");
      activity.finish();
    }
  }

  @Override
  public void onFailure(String errorTitle, String errorMsg, Integer errorCode) {
    super.onFailure(errorTitle, errorMsg, errorCode);
    activity.dismissLoading();
    DialogUtils.showToast(activity, errorMsg);
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    this.activity.dismissLoading();
  }
}
