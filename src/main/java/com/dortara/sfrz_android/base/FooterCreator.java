/*
 * Supplies SmartRefreshLayout's default footer: each call builds a classic footer with the
 * Translate spinner style. It is registered globally in MyApplication's static initializer.
 */
package com.dortara.sfrz_android.base;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

final class FooterCreator implements com.scwang.smartrefresh.layout.a.a_2 {
    @Override
    public com.scwang.smartrefresh.layout.a.d_2 a(Context context, com.scwang.smartrefresh.layout.a.h_2 layout) {
        //指定为经典Footer
        return new ClassicsFooter(context).setSpinnerStyle(com.scwang.smartrefresh.layout.b.c_2.Translate);
    }
}
