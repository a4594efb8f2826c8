/*
 * Calls onViewHidden with the dismiss event captured at construction when a view Animation hiding
 * the bar ends; start and repeat are ignored.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final BaseTransientTopBar snackbar;
    final int dismissEvent;

    HideAnimationListener(BaseTransientTopBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        snackbar.onViewHidden(dismissEvent);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
