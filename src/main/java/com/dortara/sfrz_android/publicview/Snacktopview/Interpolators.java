package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 自定义动画插值器
 */
class Interpolators {

    /**
     * Shared instances reused by every snackbar animation.
     */
    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator swiftInterpolator = new a.f.a.a.b_2();
    static final Interpolator exitInterpolator = new a.f.a.a.a_2();
    static final Interpolator enterInterpolator = new a.f.a.a.c_2();
    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
}
