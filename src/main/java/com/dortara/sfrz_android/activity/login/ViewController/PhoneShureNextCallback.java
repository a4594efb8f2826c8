/*
 * Handles the reply to the phone confirmation step. A failure with code 3006 replaces the phone
 * screen with FaceDetectActivity and passes it the shared registerModel; any other failure shows
 * the message as a toast. On success, a scenetype of 0 calls startFaceDetectGuide and then opens
 * FaceLivenessExpActivity, and any other value opens PINActivity. In both success cases the phone
 * screen stays open.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.request.LoadingRequestCallback;

import com.dortara.sfrz_android.baiduface.FaceLivenessExpActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

class PhoneShureNextCallback
  extends LoadingRequestCallback
{
  final PhoneShureActivity activity;
  
  PhoneShureNextCallback(PhoneShureActivity activity, boolean showLoading, Context context)
  {
    super(showLoading, context);
    this.activity = activity;
  }
  
  @Override
  public void onFailure(String data, String message, Integer code)
  {
    // The base class handles the failure first; code is then unboxed, so a null code would throw.
    super.onFailure(data, message, code);
    if (code.intValue() == 3006)
    {
      Intent intent = new Intent(this.activity, FaceDetectActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("registerModel", this.activity.registerModel);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
      this.activity.finish();
      return;
    }
    DialogUtils.showToast(this.activity, message);
  }
  
  @Override
  public void onSuccess(String data)
  {
    super.onSuccess(data);
    // Example: scenetype 0 shows the guide, then liveness detection; scenetype 1 goes straight to
    // PINActivity.
    if (this.activity.registerModel.getScenetype() == 0)
    {
      this.activity.startFaceDetectGuide();
      Intent intent = new Intent(this.activity, FaceLivenessExpActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("registerModel", this.activity.registerModel);
      intent.putExtras(bundle);
      this.activity.startActivity(intent);
      return;
    }
    Intent intent = new Intent(this.activity, PINActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("registerModel", this.activity.registerModel);
    intent.putExtras(bundle);
    this.activity.startActivity(intent);
  }
}
