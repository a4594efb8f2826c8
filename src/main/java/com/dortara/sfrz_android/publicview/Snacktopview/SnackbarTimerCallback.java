/*
 * Turns SnackbarManager's show and dismiss requests into messages on the shared
 * BaseTransientTopBar handler. Code 0 carries the bar; code 1 carries the bar with the dismiss
 * event in arg1. The work then runs when the handler processes each message, not inside the
 * manager's call.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.os.Handler;

class SnackbarTimerCallback implements SnackbarManager.SnackbarManagerCallback {

    final BaseTransientTopBar snackbar;

    SnackbarTimerCallback(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void dismiss(int event) {
        Handler handler = BaseTransientTopBar.handler;
        handler.sendMessage(handler.obtainMessage(
            1, event, 0, snackbar));
    }

    @Override
    public void show() {
        Handler handler = BaseTransientTopBar.handler;
        handler.sendMessage(handler.obtainMessage(
            0, snackbar));
    }
}
