/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.DefaultRefreshFooterCreater (obfuscated name, as
 * base/FooterCreator implements it); a(..) is createRefreshFooter.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface a_2 {
    d_2 a(Context context, h_2 layout);
}
