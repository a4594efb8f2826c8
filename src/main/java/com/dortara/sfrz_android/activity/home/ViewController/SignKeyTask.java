/*
 * Background job that turns the new PIN into a key pair and a signature for the PIN reset. It
 * calls GM_S_GenKeyPair with the user's ID card number and the upper-cased md5Hex of the PIN, then
 * signs a JSON body that holds that ID number. It then posts one of three UI-thread steps:
 * SignRequestRunnable with the results, SignFailedRunnable, or KeyGenFailedRunnable.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.alibaba.fastjson.JSONObject;
import com.gm.Algorithm;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.ArrayList;

final class SignKeyTask implements Runnable {
  final ForgetSetPINActivity activity;

  final UserData user;
  final String pin;

  SignKeyTask(ForgetSetPINActivity activity, UserData user, String pin) {
    this.activity = activity;
    this.user = user;
    this.pin = pin;
  }

  public void run() {
    // The identity string is the ID card number, a hyphen and appCode; the same string and PIN
    // digest are passed again to GM_S_Sign below.
    ArrayList keyPair = this.activity.algorithm.GM_S_GenKeyPair(this.user.getIdcard().getBytes(), this.user.getIdcard() + "-" + AppConstants.appCode, AppInfoUtils.md5Hex(this.pin).toUpperCase().getBytes(), 15);
    if (keyPair.size() > 0) {
      // Element 0 of the list is taken as the public key and element 1 as the private key.
      byte[] publicKey = (byte[])keyPair.get(0);
      byte[] privateKey = (byte[])keyPair.get(1);
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("idnumber", this.user.getIdcard());
      String json = jsonObject.toJSONString();
      Algorithm algorithm = this.activity.algorithm;
      byte[] jsonBytes = json.getBytes();
      MyApplication.getInstance();
      byte[] aesKeyBytes = MyApplication.aesKey.getBytes();
      // What gets signed is not the raw JSON but the GM_SM3HashWithIDA result over the JSON bytes,
      // the aesKey bytes and the new public key.
      byte[] hash = algorithm.GM_SM3HashWithIDA(jsonBytes, aesKeyBytes, publicKey);
      byte[] sigResult = this.activity.algorithm.GM_S_Sign(hash, this.user.getIdcard() + "-" + AppConstants.appCode, privateKey, AppInfoUtils.md5Hex(this.pin).toUpperCase().getBytes(), 15);
      if (sigResult != null && sigResult.length > 0) {
        this.activity.runOnUiThread(new SignRequestRunnable(this, json, publicKey, sigResult, privateKey));
      } else {
        this.activity.runOnUiThread(new SignFailedRunnable(this));
      }
    } else {
      this.activity.runOnUiThread(new KeyGenFailedRunnable(this));
    }
  }
}
