/*
 * Holds shared interpolator instances that the bar's animations can reuse instead of creating new
 * ones.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 自定义动画插值器
 */
class Interpolators {

    static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Fast-out-slow-in: accelerates quickly and settles slowly. The exit and enter instances below
     * use the linear halves of that curve.
     */
    static final Interpolator swiftInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    static final Interpolator exitInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    static final Interpolator enterInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
