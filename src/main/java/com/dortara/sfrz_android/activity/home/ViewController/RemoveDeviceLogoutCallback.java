/*
 * Handles the server reply for RemoveDeviceActivity. On success it clears the stored user, opens
 * the login screen and runs CleanupRunnable one second later. On failure it only shows the server
 * message as a toast and leaves the stored user in place.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.base.request.LoadingRequestCallback;
import com.dortara.sfrz_android.activity.login.ViewController.LoginActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.DialogUtils;

final class RemoveDeviceLogoutCallback extends LoadingRequestCallback {
  final RemoveDeviceActivity activity;

  RemoveDeviceLogoutCallback(RemoveDeviceActivity activity, boolean showToast, Context context) {
    super(showToast, context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String statusMsg) {
    super.onSuccess(statusMsg);
    // The user is cleared before LoginActivity starts, so the login screen never sees the old
    // account.
    UserStore.getInstance(activity).clearUser();
    activity.startActivity(new Intent(activity, LoginActivity.class));
    (new Handler()).postDelayed(new CleanupRunnable(this), 1000L);
  }

  @Override
  public void onFailure(String errorTitle, String errorMsg, Integer errorCode) {
    super.onFailure(errorTitle, errorMsg, errorCode);
    DialogUtils.showToast(activity, errorMsg);
  }
}
