/*
 * Re-checks the confirm screen's submit state every time the watched checkbox toggles; the new
 * isChecked value is not passed on, so the activity works from its own state.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.widget.CompoundButton;

class ConfirmMsgCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final ConfirmMsgActivity activity;
  
  ConfirmMsgCheckListener(ConfirmMsgActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.activity.updateSubmitState();
  }
}
