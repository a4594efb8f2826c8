/*
 * Animator counterpart of the hide listener: at start it fades the content out with no delay over
 * 180 ms, and at end it calls onViewHidden with the stored dismiss event.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideAnimatorListener extends AnimatorListenerAdapter {
    final BaseTransientTopBar snackbar;
    final int dismissEvent;

    HideAnimatorListener(BaseTransientTopBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.onViewHidden(dismissEvent);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        snackbar.snackbarLayout.animateContentOut(0, 180);
    }
}
