package com.dortara.sfrz_android.utils;

import android.content.Context;

public class GlideConfiguration implements b.b.a.f.a_2 {

    @Override
    public void a(Context context, b.b.a.l glideBuilder) {
        glideBuilder.a(b.b.a.d.a_2.PREFER_ARGB_8888);
    }

    @Override
    public void a(Context context, b.b.a.k glide) {

    }
}
