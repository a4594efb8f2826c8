/*
 * When the bar's view is detached while the bar is still shown or queued, this posts a
 * DismissRunnable to the shared handler, so onViewHidden runs after the detach callback rather
 * than inside it. Attach events are ignored.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

class SnackbarAttachListener implements BaseTransientTopBar.AttachStateCallback {
    final BaseTransientTopBar snackbar;

    SnackbarAttachListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (snackbar.isShownOrQueued()) {
            BaseTransientTopBar.handler.post(new DismissRunnable(this));
        }
    }
}
