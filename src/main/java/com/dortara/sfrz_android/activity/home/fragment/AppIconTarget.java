/*
 * Glide bitmap target that shows a loaded app icon as a circle: setResource wraps the decoded
 * bitmap in a RoundedBitmapDrawable and puts it on imageView. Resources come from the adapter's
 * fragment's activity, so the fragment must still be attached when the bitmap arrives.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

class AppIconTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    final ApplicationFragment.AppAdapter adapter;
    final ImageView imageView;
    /**
     * view goes to the Glide base target, and imageView is the view that receives the circular
     * drawable; ApplicationFragment passes the same ImageView for both.
     */
    AppIconTarget(ApplicationFragment.AppAdapter adapter, ImageView view, ImageView imageView) {
        super(view);
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        //创建Drawable
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(adapter.fragment.getActivity().getResources(), resource);
        drawable.setCircular(true);
        //给imageview设置圆角bitmap
        imageView.setImageDrawable(drawable);
    }


}
