/*
 * Glide bitmap target that shows each loaded bitmap as a circular drawable built with the
 * adapter's activity resources. The drawable is set on the imageView field, which is passed in
 * apart from the view handed to the parent target.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

class RoundIconTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
  final ImageView imageView;

  final SearchAppsActivity.AppAdapter adapter;

  RoundIconTarget(SearchAppsActivity.AppAdapter adapter, ImageView view, ImageView imageView) {
    super(view);
    this.adapter = adapter;
    this.imageView = imageView;
  }

  @Override
  protected void setResource(Bitmap bitmap) {
    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.adapter.activity.getResources(), bitmap);

    drawable.setCircular(true);
    this.imageView.setImageDrawable(drawable);
  }
}
