/*
 * Moves the bar's view on each animator frame. When animatorEnabled is set, it offsets top and
 * bottom by the change since the last frame; otherwise it sets translationY to the absolute value.
 * Example: values 0, -40 and -100 give offsets of 0, -40 and -60. lastTranslation starts at 0, so
 * the first offset equals the first value.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

class TranslationAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BaseTransientTopBar snackbar;
    private int lastTranslation;

    TranslationAnimatorUpdateListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
        this.lastTranslation = 0;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        if (BaseTransientTopBar.animatorEnabled) {
            ViewCompat.offsetTopAndBottom(snackbar.view, value - lastTranslation);
        } else {
            snackbar.view.setTranslationY(value);
        }
        lastTranslation = value;
    }
}
