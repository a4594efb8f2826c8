package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder for the video preview bindings.
 */
class VideoPreviewClickListener
  extends DebouncingOnClickListener
{
  final VideoPreviewActivity_ViewBinding binding;
  final VideoPreviewActivity activity;
  
  VideoPreviewClickListener(VideoPreviewActivity_ViewBinding binding, VideoPreviewActivity activity)
  {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    this.activity.onViewClicked(view);
  }
}
