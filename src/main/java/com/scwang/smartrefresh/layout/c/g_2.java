/*
 * Wraps an arbitrary view so the refresh layout can treat it as a header. The constructor tags the
 * view, and the static a(View) recognizes that tag later. getSpinnerStyle works out how the view
 * should move and caches the answer. On init, field a of the SmartRefreshLayout layout params is
 * handed to the kernel. Every other callback is a no-op, and the finish hook returns 0.
 */
package com.scwang.smartrefresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.c_2;

/**
 * 刷新头部包装
 */
public class g_2 implements e_2 {

    /**
     * Cached style, null until getSpinnerStyle first resolves it; after that, later layout-param
     * changes are ignored.
     */
    private c_2 b;
    private View a;

    public g_2(View wrapper) {
        this.a = wrapper;
        // 给被包装的视图打上标记，以便之后识别
        a.setTag("TAG_REFRESH_HEADER_WRAPPER".hashCode(), "TAG_REFRESH_HEADER_WRAPPER");
    }

    /**
     * True for views whose tag under the hashed key equals the marker string the constructor
     * stores.
     */
    public static boolean a(View view){
        return "TAG_REFRESH_HEADER_WRAPPER".equals(view.getTag("TAG_REFRESH_HEADER_WRAPPER".hashCode()));
    }

    @Override
    public c_2 getSpinnerStyle() {
        if (b != null) {
            return b;
        }

        // Resolution order is an explicit style in SmartRefreshLayout params first, then
        // MATCH_PARENT height giving Scale, otherwise Translate; e.g. a wrapped view of height
        // MATCH_PARENT with no explicit style gets Scale.
        ViewGroup.LayoutParams lp = a.getLayoutParams();
        if (lp instanceof SmartRefreshLayout.a_2) {
            b = ((SmartRefreshLayout.a_2) lp).b;
            if (b != null) {
                return b;
            }
        }

        // With no layout params the view falls through to Translate.
        if (lp != null) {
            if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                return b = c_2.Scale;
            }
        }
        return b = c_2.Translate;
    }

    @Override
    public View getView() {
        return a;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.g_2 kernel, int height, int maxDragHeight) {
        // Only SmartRefreshLayout params carry the value passed to kernel.a; with any other params
        // type nothing is passed.
        ViewGroup.LayoutParams lp = a.getLayoutParams();
        if (lp instanceof SmartRefreshLayout.a_2) {
            kernel.a(((SmartRefreshLayout.a_2) lp).a);
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(float percent, int offset, int height) {

    }

    @Override
    public void a(float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void b(float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public int a(h_2 layout, boolean success) {
        return 0;
    }

    @Override
    public void a(h_2 layout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void a(h_2 refreshLayout, b_2 oldState, b_2 newState) {

    }

}
