/*
 * Hides againbtn and shurebtn on the owner's ShotVideoActivity. ShotVideoRecordListener posts it
 * through warnalert when a recording completes, so it runs on the UI thread.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

class HideButtonsOnCompleteRunnable implements Runnable {
    final ShotVideoRecordListener owner;
    HideButtonsOnCompleteRunnable(ShotVideoRecordListener owner) {
        this.owner=owner;
    }

    @Override
    public void run() {

        owner.activity.againbtn.setVisibility(View.GONE);
        owner.activity.shurebtn.setVisibility(View.GONE);
    }
}
