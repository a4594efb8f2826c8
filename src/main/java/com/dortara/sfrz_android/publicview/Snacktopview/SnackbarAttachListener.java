package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

class SnackbarAttachListener implements LoadingDialog.AttachStateCallback {
    final LoadingDialog snackbar;

    SnackbarAttachListener(LoadingDialog snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Acts only while the snackbar is still shown or queued. Cleanup is posted rather than
        // done inside detach dispatch.
        if (snackbar.isShownOrQueued()) {
            LoadingDialog.handler.post(new DismissRunnable(this));
        }
    }
}
