/*
 * Shows the user's personal signature. From the response "data" object it sets the type and serial
 * labels and loads the signature image into ivSign with Glide. Failures only show the server
 * message as a toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.base.request.LoadingRequestCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.GlideUrl;

import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

class SignPersonalCallback extends LoadingRequestCallback {
    final SignPersonalActivity activity;

    SignPersonalCallback(SignPersonalActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        JSONObject data = JSON.parseObject(response).getJSONObject("data");
        this.activity.tvContent.setText(data.getString("signType"));
        this.activity.tvSn.setText(data.getString("signSn"));
        // For a signName of sig.png, the image URL is baseUrl + "/app/image/sign/sig.png".
        String imageUrl = AppConstants.baseUrl + "/app/image/sign/" + data.getString("signName");
        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        // The image endpoint is fetched with the stored user token as a "token" header. The header
        // is attached through LazyHeaders and GlideUrl because a plain URL string carries no
        // headers.
        headersBuilder.addHeader("token", UserStore.getInstance(this.activity).getUser().getToken());
        LazyHeaders headers = headersBuilder.build();
        GlideUrl url = new GlideUrl(imageUrl, headers);
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(this.activity).load(url);
        // dontAnimate shows the image without Glide's default transition.
        request.dontAnimate();
        request.into(this.activity.ivSign);
    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        DialogUtils.showToast(this.activity, message);
    }
}
