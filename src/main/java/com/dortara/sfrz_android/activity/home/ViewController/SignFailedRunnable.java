package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Run on the UI thread when signing returned no bytes; ends the loading state begun before the
 * request.
 */
final class SignFailedRunnable implements Runnable {
  final SignKeyTask task;

  SignFailedRunnable(SignKeyTask task) {
    this.task = task;
  }

  public void run() {
    task.activity.dismissLoading();
    DialogUtils.showToast(task.activity, "签名失败");
  }
}
