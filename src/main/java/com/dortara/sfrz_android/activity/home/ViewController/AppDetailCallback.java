/*
 * Fills the app description screen from a request response. It reads the JSON "data" object, sets
 * the name and description labels, and loads the icon through Glide into a circular AppIconTarget.
 * It then switches between the two follow-state layouts.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.base.request.LoadingRequestCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

class AppDetailCallback extends LoadingRequestCallback {
    final AppDescribeActivity activity;

    AppDetailCallback(AppDescribeActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        JSONObject result = JSON.parseObject(response);
        JSONObject data = result.getJSONObject("data");
        activity.titlelab.setText(data.getString("appName"));
        activity.detaillab.setText(data.getString("appDesc"));
        // The icon is loaded as a Bitmap rather than a Drawable because AppIconTarget builds its
        // rounded drawable from a bitmap.
        RequestBuilder<android.graphics.Bitmap> request = Glide.with(activity).asBitmap().load(data.getString("appIcon"));
        request.centerCrop();
        request.into(new AppIconTarget(this, activity.appicon));
        // A follow value of 0 shows the not-added layout. Any other value shows the added layout
        // and stores appEntry as appUrl, so appUrl is only updated for followed apps.
        if (data.getIntValue("follow") == 0) {
            activity.notaddlay.setVisibility(View.VISIBLE);
            activity.haveaddlay.setVisibility(View.GONE);
        } else {
            activity.appUrl = data.getString("appEntry");
            activity.haveaddlay.setVisibility(View.VISIBLE);
            activity.notaddlay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
    }
}
