/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.RefreshFooter (obfuscated name, as base/FooterCreator
 * uses it).
 */
package com.scwang.smartrefresh.layout.a;

public interface d_2 extends f {
}
