/*
 * Decodes the scanned QR content through AppInfoUtils and posts the outcome to the UI thread. A
 * non-empty result goes to ScanResultRunnable and an empty one goes to QrRecognizeFailedRunnable.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.utils.AppInfoUtils;

final class QrDecodeRunnable implements Runnable {
  final ScanNewQrCodeActivity activity;

  final String content;

  QrDecodeRunnable(ScanNewQrCodeActivity activity, String content) {
    this.activity = activity;
    this.content = content;
  }

  public void run() {
    final String data = AppInfoUtils.decodeQrContent(activity, content);
    if (data.length() > 0) {
      activity.runOnUiThread(new ScanResultRunnable(this, data));
    } else {
      activity.runOnUiThread(new QrRecognizeFailedRunnable(this));
    }
  }
}
