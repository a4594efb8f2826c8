/*
 * Stand-in for SmartRefreshLayout 1.0.4 util.ScrollBoundaryUtil (obfuscated name, as c/h_2 calls
 * it): a = canLoadmore, b = canRefresh, c = canScrollDown. The event may be null; the answer then
 * comes from the content view itself.
 */
package com.scwang.smartrefresh.layout.f;

import android.view.MotionEvent;
import android.view.View;

/**
 * The event is ignored here. The library also checks the touched children.
 */
public class d_2 {
    public static boolean a(View targetView, MotionEvent event) {
        return !targetView.canScrollVertically(1);
    }

    public static boolean b(View targetView, MotionEvent event) {
        return !targetView.canScrollVertically(-1);
    }

    public static boolean c(View targetView, MotionEvent event) {
        return targetView.canScrollVertically(1);
    }
}
