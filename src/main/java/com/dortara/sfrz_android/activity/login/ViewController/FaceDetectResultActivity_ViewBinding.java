/*
 * Attaches debounced listeners to FaceDetectResultActivity's manual and redo buttons, each
 * forwarding to onViewClicked. No activity fields are assigned here; only the two views are
 * stored, so that unbind can clear them.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class FaceDetectResultActivity_ViewBinding
  implements Unbinder
{
  private FaceDetectResultActivity target;
  private View manView;
  private View redoView;
  
  public FaceDetectResultActivity_ViewBinding(FaceDetectResultActivity target, View source)
  {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.btn_activity_face_result_man, "method 'onViewClicked'");
    this.manView = view;
    view.setOnClickListener(new FaceDetectResultManClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_activity_face_result_re_do, "method 'onViewClicked'");
    this.redoView = view;
    view.setOnClickListener(new FaceDetectResultReDoClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    // A second unbind throws IllegalStateException, because the first call nulled target.
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    this.manView.setOnClickListener(null);
    this.manView = null;
    this.redoView.setOnClickListener(null);
    this.redoView = null;
  }
}
