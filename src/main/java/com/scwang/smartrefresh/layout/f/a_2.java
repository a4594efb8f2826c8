/*
 * Static color helpers: one composites a possibly translucent foreground over a background, alpha
 * included, and one replaces a color's alpha byte.
 */
package com.scwang.smartrefresh.layout.f;

import android.graphics.Color;

/**
 * 颜色工具
 */
public final class a_2 {
    private static final ThreadLocal<double[]> a = new ThreadLocal<>();

    /**
     * 混合颜色(包含透明)
     * @param foreground 前景色
     * @param background 背影色
     */
    public static int a(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // c gives the combined alpha as 255 minus the product of the two transparencies; e.g.
        // alphas 128 and 128 give 255 - 127*127/255 = 192.
        final int outAlpha = c(fgAlpha, bgAlpha);

        return Color.argb(outAlpha,
                a(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, outAlpha),
                a(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, outAlpha),
                a(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, outAlpha));
    }

    /**
     * 设置透明度
     * @param color 颜色
     * @param alpha 透明度
     */
    public static int b(int color, int alpha) {
        // Values outside 0 to 255 would spill into or drop out of the alpha byte, so they are
        // rejected.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Clears the top byte, then ORs in the new alpha; e.g. 0x80FF0000 with alpha 255 gives
        // 0xFFFF0000.
        return color & 0x00ffffff | (alpha << 24);
    }

    private static int c(int alpha1, int alpha2) {
        return 255 - (255 - alpha2) * (255 - alpha1) / 255;
    }

    private static int a(int color1, int alpha1, int color2, int alpha2, int outAlpha) {
        // A fully transparent result would divide by zero below, so every channel is returned as
        // 0.
        if (outAlpha == 0) {
            return 0;
        }
        // Weighted average: the foreground is weighted by its alpha, and the background by its
        // alpha times the foreground's transparency, all divided by 255 times the output alpha. An
        // opaque red of 255 gives 255*255*255/(255*255) = 255 regardless of background.
        return (255 * color1 * alpha1 + color2 * alpha2 * (255 - alpha1)) / (255 * outAlpha);
    }

}
