/*
 * Handles the reply to the phone screen's SMS code request. On failure the server message is shown
 * as a toast. On success a CodeCountDownTimer starts on the activity's getcode view, running 60000
 * ms with 1000 ms ticks and given the get-code label text.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;

import app.base.request.LoadingRequestCallback;

import com.dortara.sfrz_android.utils.CodeCountDownTimer;
import com.dortara.sfrz_android.utils.DialogUtils;

class PhoneShureSmsCallback
  extends LoadingRequestCallback
{
  final PhoneShureActivity activity;
  
  PhoneShureSmsCallback(PhoneShureActivity activity, boolean showLoading, Context context)
  {
    super(showLoading, context);
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String data, String message, Integer code)
  {
    super.onFailure(data, message, code);
    DialogUtils.showToast(this.activity, message);
  }
  
  @Override
  public void onSuccess(String data)
  {
    super.onSuccess(data);
    // A new timer is built for each success, so every successful send starts its own countdown.
    new CodeCountDownTimer(this.activity, this.activity.getcode, 60000L, 1000L, "获取验证码").start();
  }
}
