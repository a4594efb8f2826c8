/*
 * UI-thread step for an empty QR decode result: it shows a toast on the scanning activity saying
 * the code could not be recognised.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

final class QrRecognizeFailedRunnable implements Runnable {
  final QrDecodeRunnable holder;

  QrRecognizeFailedRunnable(QrDecodeRunnable holder) {
    this.holder = holder;
  }

  public void run() {
    DialogUtils.showToast(holder.activity, "二维码识别失败");
  }
}
