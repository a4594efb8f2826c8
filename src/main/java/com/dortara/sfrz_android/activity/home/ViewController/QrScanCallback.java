/*
 * Handles the server reply for a scanned QR business number. On success it reads the data object
 * of the JSON reply, maps it to a QRBean with Gson, and opens RealNameActivity with that bean and
 * bizNo. On failure it shows the server message as a toast. Either way the scanning activity
 * finishes.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.content.Intent;

import app.base.request.LoadingRequestCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dortara.sfrz_android.activity.home.Model.QRBean;
import com.dortara.sfrz_android.activity.realname.RealNameActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

final class QrScanCallback extends LoadingRequestCallback {
  final ScanNewQrCodeActivity activity;

  final String bizNo;

  QrScanCallback(ScanNewQrCodeActivity activity, boolean showDialog, Context context, String bizNo) {
    super(showDialog, context);
    this.activity = activity;
    this.bizNo = bizNo;
  }

  @Override
  public void onSuccess(String statusMsg) {
    super.onSuccess(statusMsg);
    // The reply must carry a data object; fastjson re-serialises it to a string so Gson can build
    // the QRBean from it.
    JSONObject dJo = JSON.parseObject(statusMsg).getJSONObject("data");
    QRBean qrBean = (new Gson()).fromJson(dJo.toJSONString(), QRBean.class);
    Intent intent = new Intent(activity, RealNameActivity.class);
    intent.putExtra("qrBean", qrBean);
    intent.putExtra("bizNo", bizNo);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onFailure(String errorTitle, String errorMsg, Integer errorCode) {
    super.onFailure(errorTitle, errorMsg, errorCode);
    DialogUtils.showToast(activity, errorMsg);
    activity.finish();
  }
}
