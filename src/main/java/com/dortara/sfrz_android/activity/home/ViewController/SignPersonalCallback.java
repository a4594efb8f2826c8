package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.base.request.LoadingRequestCallback;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.load.model.Headers;
import app.image.loader.load.model.ImageUrl;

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
        String imageUrl = AppConstants.baseUrl + "/app/image/sign/" + data.getString("signName");
        Headers.Builder headersBuilder = new Headers.Builder();
        headersBuilder.addHeader("token", UserStore.getInstance(this.activity).getUser().getToken());
        Headers headers = headersBuilder.build();
        ImageUrl url = new ImageUrl(imageUrl, headers);
        ImageRequest request = ImageLoader.with(this.activity).loadUrl(url);
        request.prepare();
        request.into(this.activity.ivSign);
    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        DialogUtils.showToast(this.activity, message);
    }
}
