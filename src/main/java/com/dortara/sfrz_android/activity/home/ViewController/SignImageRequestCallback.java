package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Loads the user's signature image using the "signName" from the response.
 */
class SignImageRequestCallback extends b.g.a.b.b_2 {
  final SignChangeActivity activity;

  SignImageRequestCallback(SignChangeActivity activity, boolean showProgress, Context context) {
    super(showProgress, context);
    this.activity = activity;
  }

  @Override
  public void a(String response) {
    super.a(response);
    JSONObject result = JSON.parseObject(response);
    this.activity.signInfo = result.getJSONObject("data");
    // Example: base URL + "/app/image/sign/" + "abc.png" gives the image address.
    String imgurl = (new StringBuilder()).append(AppConstants.baseUrl).append("/app/image/sign/").append(this.activity.signInfo.getString("signName")).toString();
    b.b.a.d.c.l.a_2 headersBuilder = new b.b.a.d.c.l.a_2();
    // The image request carries the token header, so the request must include the token to get the
    // image.
    headersBuilder.a("token", UserStore.getInstance(this.activity).getUser().getToken());
    b.b.a.d.c.l headers = headersBuilder.a();
    b.b.a.d.c.e_2 glideUrl = new b.b.a.d.c.e_2(imgurl, headers);
    b.b.a.f_2 requestBuilder = b.b.a.k.a(this.activity).b(glideUrl);
    requestBuilder.c_5();
    requestBuilder.a(this.activity.ivSign);
  }

  @Override
  public void a(String message, String errorMsg, Integer statusCode) {
    super.a(message, errorMsg, statusCode);
    // On failure only a toast is shown; the image is left as it was.
    DialogUtils.showToast((Context) this.activity, errorMsg);
  }
}
