/*
 * Launches the OCR camera screen for the back of an ID card once the permission request finishes,
 * and saves the shot to backimg.jpg; the deny, guarantee and close hooks do nothing.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;

import com.dortara.sfrz_android.utils.AppInfoUtils;

import me.weyye.hipermission.PermissionCallback;

class BackCardPermissionCallback implements PermissionCallback {
  final RegisterIDCardActivity activity;

  BackCardPermissionCallback(RegisterIDCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // Loading goes up before the camera opens; in this document it is taken down by
    // CardOcrResultHandler when a result or an error arrives.
    this.activity.showLoading();
    Intent intent = new Intent(this.activity, CameraActivity.class);
    intent.putExtra("outputFilePath", AppInfoUtils.getSaveFile("backimg.jpg").getAbsolutePath());
    intent.putExtra("nativeEnable", true);
    intent.putExtra("nativeEnableManual", true);
    intent.putExtra("contentType", "IDCardBack");
    this.activity.startActivityForResult(intent, 0);
  }

  @Override
  public void onDeny(String permission, int position) {}

  @Override
  public void onGuarantee(String permission, int position) {}

  @Override
  public void onClose() {}
}
