/*
 * Second checkbox hook for the confirm screen: any toggle asks the activity to recompute its
 * submit state, and the checked value itself is dropped.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.widget.CompoundButton;

class ConfirmMsgSecondCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfirmMsgActivity activity;
  
  ConfirmMsgSecondCheckListener(ConfirmMsgActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.activity.updateSubmitState();
  }
}
