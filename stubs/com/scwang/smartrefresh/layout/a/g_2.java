/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.RefreshKernel (obfuscated name, as c/g_2 uses it);
 * a(int) is requestDrawBackgoundForHeader.
 */
package com.scwang.smartrefresh.layout.a;

public interface g_2 {
    g_2 a(int backgroundColor);
}
