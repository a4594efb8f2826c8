/*
 * Runs on the UI thread with SignKeyTask's results and builds the signature-check request: the
 * signed JSON, the public key and signature as hex, and scene CHECK. The raw key bytes go to
 * checkSignature separately, so SetPinCallback can store them once the check succeeds.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import java.util.HashMap;

import com.dortara.sfrz_android.utils.AppInfoUtils;

final class SignRequestRunnable implements Runnable {
  final byte[] privateKey;

  final byte[] publicKey;

  final SignKeyTask task;

  final byte[] signature;

  final String json;

  SignRequestRunnable(SignKeyTask task, String json, byte[] publicKey, byte[] signature, byte[] privateKey) {

    this.task = task;
    this.json = json;
    this.publicKey = publicKey;
    this.signature = signature;
    this.privateKey = privateKey;
  }

  public void run() {
    HashMap<String, String> hashMap = new HashMap<>();
    hashMap.put("data", json);
    hashMap.put("publicKey", AppInfoUtils.bytesToHex(publicKey));
    hashMap.put("signature", AppInfoUtils.bytesToHex(signature));
    hashMap.put("scene", "CHECK");
    task.activity.checkSignature(hashMap, publicKey, privateKey);
  }
}
