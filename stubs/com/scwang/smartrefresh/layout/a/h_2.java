/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.RefreshLayout (obfuscated name, as the app's
 * listeners and creators use it). Only the members the app calls.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.b.b_2;

public interface h_2 {
    /** Colour resource ids: [0] background of header/footer, [1] their text and spinner colour. */
    h_2 setPrimaryColorsId(int... primaryColorIds);

    h_2 finishRefresh();

    h_2 finishRefresh(int delayed);

    boolean autoRefresh();

    boolean autoRefresh(int delayed);

    b_2 getState();

    ViewGroup getLayout();
}
