/*
 * UI-thread step for when SignKeyTask gets an empty key list: it hides the loader and shows a
 * toast saying key generation failed.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.DialogUtils;

final class KeyGenFailedRunnable implements Runnable {
  final SignKeyTask task;

  KeyGenFailedRunnable(SignKeyTask task) {
    this.task = task;
  }

  public void run() {
    task.activity.dismissLoading();
    DialogUtils.showToast(task.activity, "密钥生成失败，请返回重试");
  }
}
