/*
 * Forwards clicks on the close button to the activity's onViewClicked, which finishes the screen.
 * The DebouncingOnClickListener base drops clicks that arrive before it re-enables itself after
 * the first one.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CameraTakeCloseClickListener extends DebouncingOnClickListener {
    final CameraTakePickerActivity_ViewBinding binding;
    final CameraTakePickerActivity activity;

    CameraTakeCloseClickListener(CameraTakePickerActivity_ViewBinding binding, CameraTakePickerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
