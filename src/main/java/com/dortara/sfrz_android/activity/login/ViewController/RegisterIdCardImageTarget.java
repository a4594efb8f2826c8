/*
 * Glide target that receives a bitmap decoded at the width and height given to its constructor and
 * places it into one image view of the ID card screen.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class RegisterIdCardImageTarget extends SimpleTarget<Bitmap> {
  final RegisterIDCardActivity activity;

  final ImageView imageView;

  RegisterIdCardImageTarget(RegisterIDCardActivity activity, int width, int height, ImageView imageView) {
    // Glide requests the bitmap at this fixed size instead of measuring the view.
    super(width, height);
    this.activity = activity;

    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> animation) {
    this.imageView.setImageBitmap(bitmap);
    // A hidden image view appears once its bitmap arrives.
    this.imageView.setVisibility(View.VISIBLE);
  }
}
