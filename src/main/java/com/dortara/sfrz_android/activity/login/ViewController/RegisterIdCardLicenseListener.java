package com.dortara.sfrz_android.activity.login.ViewController;

import b.a.b.a.b.a_2;
import b.a.b.a.e_2;
import b.a.b.a.f_2;

/**
 * Callback for RegisterIDCardActivity. An error is only printed, so nothing on screen changes when
 * this path fails.
 */
class RegisterIdCardLicenseListener implements f_2<a_2> {
  final RegisterIDCardActivity activity;

  RegisterIdCardLicenseListener(RegisterIDCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(a_2 accessToken) {
    accessToken.a();
    com.baidu.ocr.ui.camera.z.a(this.activity, e_2.a(this.activity).b(), new OcrErrorCallback(this));
  }

  @Override
  public void a(b.a.b.a.a.a_2 error) {
    error.printStackTrace();
  }
}
