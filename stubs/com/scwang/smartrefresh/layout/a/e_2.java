/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.RefreshHeader (obfuscated name kept: the app's
 * c/g_2 implements it).
 */
package com.scwang.smartrefresh.layout.a;

public interface e_2 extends f {
}
