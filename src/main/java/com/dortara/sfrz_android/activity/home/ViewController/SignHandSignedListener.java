package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * Keeps btnUse in step with the pad: onClear disables it, onSigned enables it, and
 * onStartSigning does nothing.
 */
class SignHandSignedListener
  implements SignaturePad.OnSignedListener
{
  final SignHandActivity activity;
  
  SignHandSignedListener(SignHandActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onStartSigning() {}
  
  @Override
  public void onClear()
  {
    activity.btnUse.setEnabled(false);
  }
  
  @Override
  public void onSigned()
  {
    activity.btnUse.setEnabled(true);
  }
}
