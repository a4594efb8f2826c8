/*
 * A Runnable that, when run, has the shared ActivityStack finish every activity except the last
 * one.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.base.ActivityStack;

class CleanupRunnable implements Runnable {
  final RemoveDeviceLogoutCallback owner;

  CleanupRunnable(RemoveDeviceLogoutCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    ActivityStack.getInstance().finishAllExceptLast();
  }
}
