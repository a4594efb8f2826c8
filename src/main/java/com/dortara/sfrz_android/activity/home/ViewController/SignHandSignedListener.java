package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Keeps btnUse in step with the pad: b disables it, c enables it, and a does nothing.
 */
class SignHandSignedListener
  implements SignaturePad.OnSignedListener
{
  final SignHandActivity activity;
  
  SignHandSignedListener(SignHandActivity paramSignHandActivity)
  {
    activity = paramSignHandActivity;
  }
  
  @Override
  public void a() {}
  
  @Override
  public void b()
  {
    activity.btnUse.setEnabled(false);
  }
  
  @Override
  public void c()
  {
    activity.btnUse.setEnabled(true);
  }
}
