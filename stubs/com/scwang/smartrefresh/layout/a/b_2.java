/*
 * Stand-in for SmartRefreshLayout 1.0.4 api.DefaultRefreshHeaderCreater (obfuscated name, as
 * base/HeaderCreator implements it); a(..) is createRefreshHeader.
 */
package com.scwang.smartrefresh.layout.a;

import android.content.Context;

public interface b_2 {
    e_2 a(Context context, h_2 layout);
}
