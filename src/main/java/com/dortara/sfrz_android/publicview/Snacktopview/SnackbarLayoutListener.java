package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

class SnackbarLayoutListener implements BaseTransientTopBar.LayoutChangeCallback {
    final BaseTransientTopBar snackbar;

    SnackbarLayoutListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom) {
        // Unregisters first, so the entry step runs once rather than on every later layout.
        snackbar.view.setOnLayoutChangeListener(null);

        if (snackbar.shouldAnimate()) {
            // If animations are enabled, animate it in
            snackbar.animateViewIn();
        } else {
            // Else if anims are disabled just call back now
            snackbar.onViewShown();
        }

    }
}
