/*
 * Makes againbtn and shurebtn visible. ShotVideoRecordListener posts it 1500 ms after recording
 * starts, so the buttons appear only once capture is under way.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

class ShowButtonsRunnable implements Runnable {
    final ShotVideoRecordListener owner;
    ShowButtonsRunnable(ShotVideoRecordListener owner) {
        this.owner=owner;
    }

    @Override
    public void run() {
        owner.activity.againbtn.setVisibility(View.VISIBLE);
        owner.activity.shurebtn.setVisibility(View.VISIBLE);
    }
}
