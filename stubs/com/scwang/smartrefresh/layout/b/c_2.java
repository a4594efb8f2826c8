/*
 * Stand-in for SmartRefreshLayout 1.0.4 constant.SpinnerStyle (obfuscated name, as c/g_2 and the
 * app's header/footer creators use it).
 */
package com.scwang.smartrefresh.layout.b;

public enum c_2 {
    Translate, Scale
}
