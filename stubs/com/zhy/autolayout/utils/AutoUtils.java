/*
 * Stand-in for AutoLayout 1.4.5 (com.zhy.autolayout.utils.AutoUtils; not served by Maven Central).
 * Sizes in a view's layout params, margins, padding and text size are taken as design pixels and
 * scaled by screen width / design width, the design size coming from the manifest meta-data
 * "design_width" / "design_height" as in the library. Without that meta-data (the app's layouts are
 * written in dp) views are left as they are. A view is scaled once; recycled views are not scaled
 * again.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    private static final int TAG_SCALED = 0x7f7a0001;

    /** Scales size, margins, padding and text size. */
    public static void auto(View view) {
        float scale = scale(view.getContext());
        if (scale <= 0 || view.getTag(TAG_SCALED) != null) {
            return;
        }
        view.setTag(TAG_SCALED, Boolean.TRUE);
        scaleSize(view, scale);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = (int) (mlp.leftMargin * scale);
            mlp.topMargin = (int) (mlp.topMargin * scale);
            mlp.rightMargin = (int) (mlp.rightMargin * scale);
            mlp.bottomMargin = (int) (mlp.bottomMargin * scale);
        }
        view.setPadding((int) (view.getPaddingLeft() * scale), (int) (view.getPaddingTop() * scale),
                (int) (view.getPaddingRight() * scale), (int) (view.getPaddingBottom() * scale));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
        }
    }

    /** Scales only the width and height of the layout params. */
    public static void autoSize(View view) {
        float scale = scale(view.getContext());
        if (scale <= 0 || view.getTag(TAG_SCALED) != null) {
            return;
        }
        view.setTag(TAG_SCALED, Boolean.TRUE);
        scaleSize(view, scale);
    }

    private static void scaleSize(View view, float scale) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (lp.width > 0) {
            lp.width = (int) (lp.width * scale);
        }
        if (lp.height > 0) {
            lp.height = (int) (lp.height * scale);
        }
    }

    /** Screen width / design width, or 0 when the manifest names no design size. */
    private static float scale(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            int designWidth = meta == null ? 0 : meta.getInt("design_width", 0);
            if (designWidth <= 0) {
                return 0;
            }
            return 1f * context.getResources().getDisplayMetrics().widthPixels / designWidth;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
