package com.dortara.sfrz_android.activity.home.ViewController;

import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the PinResetTask whose activity's progress indicator it dismisses.
 */
class FingerprintPinClearTask
  implements Runnable
{
  final PinResetTask task;
  
  FingerprintPinClearTask(PinResetTask task)
  {
    this.task = task;
  }
  
  // after a PIN change: stop the progress, broadcast a sync event and ask the user to re-enable quick verification
  @Override
  public void run()
  {
    task.activity.dismissLoading();
    DataSynEvent event = new DataSynEvent();
    event.setType(1);
    EventBus.getDefault().post(event);
    // The dialog appears on the MainActivity taken from the activity stack, not on the activity
    // that ran the reset.
    DialogUtils.showWarnDialog(ActivityStack.getInstance().getActivity(MainActivity.class), "口令修改成功，由于您的口令发生改变，请重新开启快速验证");
  }
}
