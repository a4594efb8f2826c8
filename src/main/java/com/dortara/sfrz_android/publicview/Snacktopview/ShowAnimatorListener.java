/*
 * Starts the content fade-in 70 ms into the show animation, running 180 ms, and calls onViewShown
 * when the animation ends.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 动画监听
 */
class ShowAnimatorListener extends AnimatorListenerAdapter {

    final BaseTransientTopBar snackbar;

    ShowAnimatorListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        snackbar.snackbarLayout.animateContentIn(70, 180);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        snackbar.onViewShown();
    }
}
