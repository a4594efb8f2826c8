/*
 * Binds SignHandActivity's signature pad and use button into its fields. Clicks on the use and
 * resign buttons, each through its own listener, go to the activity's myOnClick. Both clicked
 * views are kept here so unbind can remove their listeners; unbind nulls the two fields and throws
 * if it runs again.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public class SignHandActivity_ViewBinding
  implements Unbinder
{
  private SignHandActivity target;
  private View btnUseView;
  private View btnResignView;
  
  public SignHandActivity_ViewBinding(SignHandActivity target, View source)
  {
    this.target = target;
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'signaturePad'", SignaturePad.class);
    // The use button is looked up once and then cast for the field and wired for clicks, so one
    // view serves both.
    View view = Utils.findRequiredView(source, R.id.btn_activity_sign_hand_use, "field 'btnUse' and method 'myOnClick'");
    target.btnUse = Utils.castView(view, R.id.btn_activity_sign_hand_use, "field 'btnUse'", Button.class);
    this.btnUseView = view;
    view.setOnClickListener(new SignHandUseClickListener(this, target));
    // Resign has no field, only a click method, so it is found without a cast and held just for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_activity_sign_hand_resign, "method 'myOnClick'");
    this.btnResignView = view;
    view.setOnClickListener(new SignHandResignClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    SignHandActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.signaturePad = null;
      target.btnUse = null;
      this.btnUseView.setOnClickListener(null);
      this.btnUseView = null;
      this.btnResignView.setOnClickListener(null);
      this.btnResignView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
