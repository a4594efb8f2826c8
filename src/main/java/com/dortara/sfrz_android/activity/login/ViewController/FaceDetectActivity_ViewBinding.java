/*
 * Binds FaceDetectActivity's views from a source view and attaches the click listeners; unbind
 * undoes both. Each lookup goes through ButterKnife's Utils, which fails with a message naming the
 * field when a required view is missing or has the wrong type. Four views get a debounced listener
 * that calls back into the activity: the url text, the go button, the send-again button and the
 * retry text. Their View references are kept so that unbind can detach the listeners. The tips,
 * phone and read-aloud views are only assigned.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class FaceDetectActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set to null by unbind; a null value marks these bindings as already released.
   */
  private FaceDetectActivity target;
  private View urlView;
  private View goView;
  private View sendAgainView;
  private View retryView;
  
  public FaceDetectActivity_ViewBinding(FaceDetectActivity target, View source)
  {
    this.target = target;
    // findRequiredView followed by castView is used where a view needs both a field and a
    // listener; the raw view is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.tv_activity_face_url, "field 'tvActivityFaceUrl' and method 'onViewClicked'");
    target.tvActivityFaceUrl = ((TextView)Utils.castView(view, R.id.tv_activity_face_url, "field 'tvActivityFaceUrl'", TextView.class));
    this.urlView = view;
    view.setOnClickListener(new FaceDetectUrlClickListener(this, target));
    // findRequiredViewAsType does the lookup and the type check in one call, for views that get no
    // listener.
    target.tvActivityFaceTips = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_activity_face_tips, "field 'tvActivityFaceTips'", TextView.class));
    target.tvActivityFacePhone = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_activity_face_phone, "field 'tvActivityFacePhone'", TextView.class));
    view = Utils.findRequiredView(source, R.id.btn_activity_face_go, "field 'btnActivityFaceGo' and method 'onViewClicked'");
    target.btnActivityFaceGo = ((Button)Utils.castView(view, R.id.btn_activity_face_go, "field 'btnActivityFaceGo'", Button.class));
    this.goView = view;
    view.setOnClickListener(new FaceDetectGoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_activity_face_send_again, "field 'btnActivityFaceSendAgain' and method 'onViewClicked'");
    target.btnActivityFaceSendAgain = ((Button)Utils.castView(view, R.id.btn_activity_face_send_again, "field 'btnActivityFaceSendAgain'", Button.class));
    this.sendAgainView = view;
    view.setOnClickListener(new FaceDetectSendAgainClickListener(this, target));
    target.tvActivityFaceReadLoud = ((TextView)Utils.findRequiredViewAsType(source, R.id.tv_activity_face_read_loud, "field 'tvActivityFaceReadLoud'", TextView.class));
    view = Utils.findRequiredView(source, R.id.tv_activity_face_phone_retry, "field 'tvActivityFacePhoneRetry' and method 'onViewClicked'");
    target.tvActivityFacePhoneRetry = ((TextView)Utils.castView(view, R.id.tv_activity_face_phone_retry, "field 'tvActivityFacePhoneRetry'", TextView.class));
    this.retryView = view;
    view.setOnClickListener(new FaceDetectRetryClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    FaceDetectActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvActivityFaceUrl = null;
    target.tvActivityFaceTips = null;
    target.tvActivityFacePhone = null;
    target.btnActivityFaceGo = null;
    target.btnActivityFaceSendAgain = null;
    target.tvActivityFaceReadLoud = null;
    target.tvActivityFacePhoneRetry = null;
    // Each stored view drops its listener and is then released, so the views no longer reference
    // the binding or the activity.
    this.urlView.setOnClickListener(null);
    this.urlView = null;
    this.goView.setOnClickListener(null);
    this.goView = null;
    this.sendAgainView.setOnClickListener(null);
    this.sendAgainView = null;
    this.retryView.setOnClickListener(null);
    this.retryView = null;
  }
}
