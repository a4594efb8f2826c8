/*
 * Click listener that finishes the NewBaseActivity it was constructed with whenever its view is
 * clicked.
 */
package com.dortara.sfrz_android.base;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final NewBaseActivity activity;

    FinishClickListener(NewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
