/*
 * Carries a non-empty decoded QR string back to the UI thread and passes it to the scanning
 * activity's handleScanResult.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

final class ScanResultRunnable implements Runnable {
  final QrDecodeRunnable holder;

  final String text;

  ScanResultRunnable(QrDecodeRunnable holder, String text) {
    this.holder = holder;
    this.text = text;
  }

  public void run() {
    holder.activity.handleScanResult(text);
  }
}
