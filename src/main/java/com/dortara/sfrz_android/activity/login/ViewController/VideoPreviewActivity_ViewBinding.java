/*
 * Binds VideoPreviewActivity's video view and wires both buttons to its onViewClicked through
 * debounced listeners; unbind releases all of them.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  private View againbtnView;

  private View shurebtnView;

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw with the quoted description if an id is missing from the
    // layout, so a layout change fails at bind time.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'videoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.againbtn, "method 'onViewClicked'");
    // The button views are kept so that unbind can detach their listeners.
    againbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shurebtn, "method 'onViewClicked'");
    shurebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    // Removing the listeners drops their references to the activity.
    againbtnView.setOnClickListener(null);
    againbtnView = null;
    shurebtnView.setOnClickListener(null);
    shurebtnView = null;
  }
}
