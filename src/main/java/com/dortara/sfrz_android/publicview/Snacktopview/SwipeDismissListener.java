package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

class SwipeDismissListener implements SwipeDismissBehavior.OnDismissListener {

    final BaseTransientTopBar snackbar;

    SwipeDismissListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * Hides the swiped view right away, then dispatches dismiss event 0.
     */
    @Override
    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
        snackbar.dispatchDismiss(0);
    }

    @Override
    public void onDragStateChanged(int state) {
        // Other states are ignored. The timeout is keyed by managerCallback, which identifies this
        // snackbar to the manager.
        switch (state) {
            case SwipeDismissBehavior.STATE_DRAGGING:
            case SwipeDismissBehavior.STATE_SETTLING:
                // If the view is being dragged or settling, pause the timeout
                SnackbarManager.getInstance().pauseTimeout(snackbar.managerCallback);
                break;
            case SwipeDismissBehavior.STATE_IDLE:
                // If the view has been released and is idle, restore the timeout
                SnackbarManager.getInstance().restoreTimeoutIfPaused(snackbar.managerCallback);
                break;
        }
    }
}
