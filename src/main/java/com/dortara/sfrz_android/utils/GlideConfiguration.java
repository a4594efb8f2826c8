/*
 * Glide module whose only option makes every request prefer 32-bit ARGB_8888 decoding by default
 * rather than a smaller format such as RGB_565; it registers no extra components.
 */
package com.dortara.sfrz_android.utils;

import android.content.Context;

public class GlideConfiguration implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder glideBuilder) {
        glideBuilder.setDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {

    }
}
