/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.ScrollBoundaryDecider (obfuscated name, as c/h_2
 * implements it): a = canRefresh, b = canLoadmore.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

public interface i {
    boolean a(View content);

    boolean b(View content);
}
