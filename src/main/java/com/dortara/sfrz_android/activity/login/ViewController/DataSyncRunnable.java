/*
 * Posted by PinLoginCallback after MainActivity is started: it finishes every activity in
 * ActivityStack except the last one, then, only if fingerprint use is available on the current
 * activity, posts a DataSynEvent of type 4 on the default EventBus.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.FingerprintHelper;

import org.greenrobot.eventbus.EventBus;

class DataSyncRunnable implements Runnable {
    final PinLoginCallback outer;

    DataSyncRunnable(PinLoginCallback pinLoginCallback) {
        this.outer = pinLoginCallback;
    }

    @Override
    public void run() {
        ActivityStack.getInstance().finishAllExceptLast();
        if (FingerprintHelper.isFingerprintUsable(ActivityStack.getInstance().currentActivity())) {
            DataSynEvent dataSynEvent = new DataSynEvent();
            dataSynEvent.setType(4);
            EventBus.getDefault().post(dataSynEvent);
        }
    }
}
