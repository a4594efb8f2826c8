/*
 * Stand-in for SmartRefreshLayout 1.0.4 constant.RefreshState (obfuscated name, as c/g_2 uses it).
 */
package com.scwang.smartrefresh.layout.b;

public enum b_2 {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish
}
