package com.dortara.sfrz_android.publicview.Snacktopview;

/**
 * Runs onViewHidden with the manual dismiss event after the detach callback has returned.
 */
class DismissRunnable implements Runnable {
    final SnackbarAttachListener listener;

    DismissRunnable(SnackbarAttachListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.snackbar.onViewHidden(BaseTransientTopBar.DISMISS_EVENT_MANUAL);
    }
}
