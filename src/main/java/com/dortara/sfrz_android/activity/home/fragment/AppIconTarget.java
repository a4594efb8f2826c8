package com.dortara.sfrz_android.activity.home.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Receives the loaded bitmap and shows it as a rounded drawable.
 */
class AppIconTarget extends b.b.a.h.b.b_2 {
    final ApplicationFragment.AppAdapter adapter;
    final ImageView imageView;
    AppIconTarget(ApplicationFragment.AppAdapter adapter, ImageView view, ImageView imageView) {
        super(view);
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    protected void a(Bitmap resource) {
        //创建Drawable
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(adapter.fragment.e().getResources(), resource);
        // Makes the drawable a circle.
        drawable.a(true);
        //给imageview设置圆角bitmap
        imageView.setImageDrawable(drawable);
    }


}
