/*
 * Supplies SmartRefreshLayout's default header and is registered in MyApplication's static block.
 * Before building the classic header, it sets the layout's primary colors from the two given color
 * resources, so every layout using the default header shares that scheme.
 */
package com.dortara.sfrz_android.base;

import android.content.Context;

import com.cn.weslink.jsgz.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

final class HeaderCreator implements com.scwang.smartrefresh.layout.a.b_2 {
    @Override
    public com.scwang.smartrefresh.layout.a.e_2 a(Context context, com.scwang.smartrefresh.layout.a.h_2 layout) {
        layout.setPrimaryColorsId(new int[]{R.color.allTransparent, R.color.color333333});
        return new ClassicsHeader(context).setSpinnerStyle(com.scwang.smartrefresh.layout.b.c_2.Translate);
    }
}
