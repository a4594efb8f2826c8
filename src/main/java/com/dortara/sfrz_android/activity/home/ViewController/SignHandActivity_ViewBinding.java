package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Binds the pad and the use button onto the activity, and routes both buttons to myOnClick.
 */
public class SignHandActivity_ViewBinding
  implements Unbinder
{
  private SignHandActivity target;
  private View btnUseView;
  private View btnResignView;
  
  public SignHandActivity_ViewBinding(SignHandActivity paramSignHandActivity, View view)
  {
    this.target = paramSignHandActivity;
    paramSignHandActivity.signaturePad = Utils.findRequiredViewAsType(view, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    // btnUse is kept as a field because SignHandSignedListener enables and disables it.
    View localView = Utils.findRequiredView(view, R.id.btn_activity_sign_hand_use, "field 'btnUse' and method 'myOnClick'");
    paramSignHandActivity.btnUse = Utils.castView(localView, R.id.btn_activity_sign_hand_use, "field 'btnUse'", Button.class);
    this.btnUseView = localView;
    localView.setOnClickListener(new SignHandUseClickListener(this, paramSignHandActivity));
    localView = Utils.findRequiredView(view, R.id.btn_activity_sign_hand_resign, "method 'myOnClick'");
    this.btnResignView = localView;
    localView.setOnClickListener(new SignHandResignClickListener(this, paramSignHandActivity));
  }
  
  /**
   * Detaches both listeners and nulls both fields; a second call throws because target is already
   * null.
   */
  @Override
  public void unbind()
  {
    SignHandActivity localSignHandActivity = this.target;
    if (localSignHandActivity != null)
    {
      this.target = null;
      localSignHandActivity.signaturePad = null;
      localSignHandActivity.btnUse = null;
      this.btnUseView.setOnClickListener(null);
      this.btnUseView = null;
      this.btnResignView.setOnClickListener(null);
      this.btnResignView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
