/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.RefreshInternal (the library is not served by Maven
 * Central). The api package keeps the obfuscated letters that the app's own copies in
 * layout/c use; the member names follow the overrides in c/g_2 (RefreshHeaderWrapper).
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.c_2;

public interface f {
    View getView();

    c_2 getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** onInitialized: the layout hands over its kernel once the header height is known. */
    void a(g_2 kernel, int height, int maxDragHeight);

    /** isSupportHorizontalDrag */
    boolean a();

    /** onHorizontalDrag */
    void a(float percentX, int offsetX, int offsetMax);

    /** onPullingDown: called while the finger drags the spinner. */
    void a(float percent, int offset, int height, int extendHeight);

    /** onReleasing: called while the spinner moves back by itself. */
    void b(float percent, int offset, int height, int extendHeight);

    /** onStartAnimator: the refresh has started. */
    void a(h_2 layout, int height, int extendHeight);

    /** onFinish: returns how long (ms) the finished state stays shown. */
    int a(h_2 layout, boolean success);

    /** onStateChanged */
    void a(h_2 refreshLayout, b_2 oldState, b_2 newState);
}
