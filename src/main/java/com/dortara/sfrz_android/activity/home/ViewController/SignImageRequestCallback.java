/*
 * Handles the response for the user's signature image. On success it stores the response's "data"
 * object in activity.signInfo. It builds the image address from baseUrl, "/app/image/sign/" and
 * signInfo's signName. Glide then loads that image into ivSign, sending the logged-in user's token
 * as a "token" header. On failure the server's errorMsg is shown as a toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

class SignImageRequestCallback extends app.base.request.LoadingRequestCallback {
  final SignChangeActivity activity;

  SignImageRequestCallback(SignChangeActivity activity, boolean showProgress, Context context) {
    super(showProgress, context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    super.onSuccess(response);
    JSONObject result = JSON.parseObject(response);
    this.activity.signInfo = result.getJSONObject("data");
    // For example, signName "a.png" gives baseUrl + "/app/image/sign/a.png".
    String imgurl = (new StringBuilder()).append(AppConstants.baseUrl).append("/app/image/sign/").append(this.activity.signInfo.getString("signName")).toString();
    com.bumptech.glide.load.model.LazyHeaders.Builder headersBuilder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
    headersBuilder.addHeader("token", UserStore.getInstance(this.activity).getUser().getToken());
    com.bumptech.glide.load.model.LazyHeaders headers = headersBuilder.build();
    // Wrapping the URL with its headers lets Glide send the token on the image request itself.
    com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(imgurl, headers);
    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this.activity).load(glideUrl);
    // No transition animation is applied when the image appears.
    requestBuilder.dontAnimate();
    requestBuilder.into(this.activity.ivSign);
  }

  @Override
  public void onFailure(String message, String errorMsg, Integer statusCode) {
    super.onFailure(message, errorMsg, statusCode);
    DialogUtils.showToast(this.activity, errorMsg);
  }
}
