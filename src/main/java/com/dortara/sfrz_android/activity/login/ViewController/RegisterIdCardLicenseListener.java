/*
 * Handles the reply to the OCR SDK's token request: on success it starts native camera support
 * with the SDK license and sends errors to OcrErrorCallback; on failure it only prints the stack
 * trace.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;

class RegisterIdCardLicenseListener implements OnResultListener<AccessToken> {
  final RegisterIDCardActivity activity;

  RegisterIdCardLicenseListener(RegisterIDCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(AccessToken accessToken) {
    accessToken.getAccessToken();
    CameraNativeHelper.init(this.activity, OCR.getInstance(this.activity).getLicense(), new OcrErrorCallback(this));
  }

  @Override
  public void onError(OCRError error) {
    // CameraNativeHelper.init is not called on this path.
    error.printStackTrace();
  }
}
