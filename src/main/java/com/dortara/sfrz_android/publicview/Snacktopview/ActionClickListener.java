/*
 * Sends event 1 to the bar's dispatchDismiss, which passes it on to SnackbarManager together with
 * the bar's callback.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

/**
 * 点击动作区域关闭提示条 (dismiss event 1: action).
 */
class ActionClickListener implements View.OnClickListener {
    final TopSnackbar snackbar;

    ActionClickListener(TopSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dispatchDismiss(1);
    }
}
