/*
 * A Glide target that turns the loaded app icon bitmap into a circular drawable before showing it.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

class AppIconTarget extends BitmapImageViewTarget {
    final AppDetailCallback callback;

    AppIconTarget(AppDetailCallback callback, ImageView view) {
        super(view);
        this.callback = callback;
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // Overrides the default setResource, which would set the raw bitmap. The view used is
        // callback.activity.appicon, the same ImageView that AppDetailCallback passes to the
        // constructor.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.callback.activity.getResources(), bitmap);
        drawable.setCircular(true);
        this.callback.activity.appicon.setImageDrawable(drawable);
    }
}
