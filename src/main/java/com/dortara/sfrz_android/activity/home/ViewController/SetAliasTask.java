/*
 * Runnable that registers the alias from AliasUtils.getAlias with JPush, passing 1 as the sequence
 * number.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import cn.jpush.android.api.JPushInterface;

import com.dortara.sfrz_android.utils.AliasUtils;

class SetAliasTask implements Runnable {
  final MainActivity activity;

  SetAliasTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    JPushInterface.setAlias(this.activity, 1, AliasUtils.getAlias(this.activity));
  }
}
