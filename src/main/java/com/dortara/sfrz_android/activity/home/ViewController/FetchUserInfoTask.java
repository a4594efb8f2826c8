/*
 * Runnable that calls fetchUserInfo on the held MainActivity each time it runs.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

class FetchUserInfoTask implements Runnable {
  final MainActivity activity;

  FetchUserInfoTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    this.activity.fetchUserInfo();
  }
}
