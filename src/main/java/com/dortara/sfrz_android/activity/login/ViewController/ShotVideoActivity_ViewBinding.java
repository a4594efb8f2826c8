/*
 * Connects ShotVideoActivity's annotated fields to views in the inflated layout, and attaches
 * click listeners to againbtn and shurebtn. The constructor must run before the activity touches
 * those fields. unbind reverses everything, and it may be called once only.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.otaliastudios.cameraview.CameraView;
import com.dortara.sfrz_android.publicview.VideoRecordingButton;

public class ShotVideoActivity_ViewBinding implements Unbinder {
  private ShotVideoActivity target;

  private View viewAgainbtn;

  private View viewShurebtn;

  /**
   * Every lookup is required, so a view missing from source stops binding with an error that names
   * the field in the description string. Fields bound before that point stay set.
   */
  public ShotVideoActivity_ViewBinding(final ShotVideoActivity target, View source) {
    this.target = target;

    View view;
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
    target.vrb = Utils.findRequiredViewAsType(source, R.id.vrb, "field 'vrb'", VideoRecordingButton.class);
    target.warnalert = Utils.findRequiredViewAsType(source, R.id.warnalert, "field 'warnalert'", TextView.class);
    // Each button is found once. The same View is cast into the activity field, kept for unbind,
    // and given a listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.againbtn, "field 'againbtn' and method 'onViewClicked'");
    target.againbtn = Utils.castView(view, R.id.againbtn, "field 'againbtn'", ImageView.class);
    viewAgainbtn = view;
    view.setOnClickListener(new ShotVideoAgainClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.shurebtn, "field 'shurebtn' and method 'onViewClicked'");
    target.shurebtn = Utils.castView(view, R.id.shurebtn, "field 'shurebtn'", ImageView.class);
    viewShurebtn = view;
    view.setOnClickListener(new ShotVideoSureClickListener(this, target));
    target.showtexts = Utils.findRequiredViewAsType(source, R.id.showtexts, "field 'showtexts'", TextView.class);
  }

  @Override
  public void unbind() {
    ShotVideoActivity target = this.target;
    // The target reference is cleared first, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camera = null;
    target.vrb = null;
    target.warnalert = null;
    target.againbtn = null;
    target.shurebtn = null;
    target.showtexts = null;

    // Detaching the listeners stops the kept views from holding objects built with the activity
    // after unbind.
    viewAgainbtn.setOnClickListener(null);
    viewAgainbtn = null;
    viewShurebtn.setOnClickListener(null);
    viewShurebtn = null;
  }
}
