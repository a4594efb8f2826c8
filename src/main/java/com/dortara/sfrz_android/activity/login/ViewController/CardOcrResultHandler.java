/*
 * Receives the OCR result for one card side and checks it. On success it stores the image path,
 * the file's hash and the parsed text in the activity's registerModel, then shows the image. Every
 * non-null result ends by dismissing loading and refreshing the next button, and a null result is
 * ignored.
 */
package com.dortara.sfrz_android.activity.login.ViewController;


import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;

import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;

import java.io.File;

class CardOcrResultHandler implements OnResultListener<IDCardResult> {
  final RegisterIDCardActivity activity;

  final String imagePath;

  final String side;

  CardOcrResultHandler(RegisterIDCardActivity activity, String side, String imagePath) {
    this.activity = activity;

    this.side = side;

    this.imagePath = imagePath;
  }

  @Override
  public void onResult(IDCardResult result) {
    if (result != null) {
      // Any result that this branch does not take is handled as the back side.
      if (this.side == "front") {
        // Front data is kept only when a() and b() are non-null, the b() text is non-empty and the
        // a() text is exactly 18 characters; otherwise a toast asks for an unobstructed card.
        if (result.a() != null && result.b() != null && result.b().toString().length() > 0 && result.a().toString().length() == 18) {
          this.activity.registerModel.setIdNotext(result.a().toString());
          this.activity.registerModel.setNametext(result.b().toString());
          // A text of two or more characters is split after its first character, so "ABC" sets "A"
          // and "BC"; a one-character text sets only the full text.
          if (result.b().toString().length() >= 2) {
            this.activity.registerModel.setXnametext(result.b().toString().substring(0, 1));
            this.activity.registerModel.setMnametext(result.b().toString().substring(1));
          }
          this.activity.registerModel.setFrontimgpath(this.imagePath);
          this.activity.registerModel.setFrontimghash(AppInfoUtils.getFileHash(new File(this.imagePath)));
          this.activity.loadImage(new File(this.imagePath), this.activity.frontimgeview);
        } else {
          DialogUtils.showToast(this.activity, "未识别到有效证件，请确保无遮挡");
        } 
      } else if (result.c() != null && result.c().toString().length() > 0) {
        this.activity.registerModel.setBackimgpath(this.imagePath);
        this.activity.registerModel.setBackimghash(AppInfoUtils.getFileHash(new File(this.imagePath)));
        this.activity.loadImage(new File(this.imagePath), this.activity.backimgeview);
      } else {
        DialogUtils.showToast(this.activity, "未识别到有效证件，请确保无遮挡");
      } 
      this.activity.dismissLoading();
      this.activity.updateNextButtonState();
    } 
  }

  /**
   * A failed recognition takes the loading down and shows the error.
   */
  @Override
  public void onError(OCRError error) {
    this.activity.dismissLoading();
    DialogUtils.showToast(this.activity, error.getMessage());
  }
}
