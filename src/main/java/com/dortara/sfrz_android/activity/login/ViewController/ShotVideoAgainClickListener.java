/*
 * Forwards a debounced click on ShotVideoActivity's again control to onViewClicked.
 * ShowButtonsRunnable and the hide runnables decide when that button is visible.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShotVideoAgainClickListener extends DebouncingOnClickListener {
    final ShotVideoActivity_ViewBinding binding;
    final ShotVideoActivity activity;
    ShotVideoAgainClickListener(ShotVideoActivity_ViewBinding binding, ShotVideoActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }


}
