package com.dortara.sfrz_android.activity.home.ViewController;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.image.loader.request.target.BitmapViewTarget;

class AppIconTarget extends BitmapViewTarget {
    final AppDescribeCallback callback;

    AppIconTarget(AppDescribeCallback callback, ImageView view) {
        super(view);
        this.callback = callback;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.callback.activity.getResources(), bitmap);
        drawable.a(true);
        this.callback.activity.appicon.setImageDrawable(drawable);
    }
}
