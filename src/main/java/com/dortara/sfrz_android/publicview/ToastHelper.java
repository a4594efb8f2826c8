/*
 * Keeps a single app-wide Toast whose view is a centered white-text TextView. initialize must be
 * called before show; later calls to initialize are ignored. Example: with density 3 and a screen
 * 1080 pixels wide, initView sets a minimum width of 450, a maximum width of 780 and padding of
 * 30.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.weslink.jsgz.R;

public class ToastHelper extends Toast {
    private static TextView textView;
    private static ToastHelper instance;
    private static Context context;

    private ToastHelper(Context context) {
        super(context);
        initView();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances; the stored context is
     * used by every later show.
     */
    public synchronized static void initialize(Context context) {
        if (null == instance) {
            ToastHelper.context = context;
            instance = new ToastHelper(ToastHelper.context);
        }
    }

    private void initView() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int marginPx = (int) (dm.density * 10);
        textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.shape_halftranslate);
        textView.setMinWidth((int) (150 * dm.density));
        textView.setMaxWidth((int) (dm.widthPixels - 100 * dm.density));
        textView.setPadding(marginPx, marginPx, marginPx, marginPx);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(context.getResources().getColor(android.R.color.white));
        setView(textView);
    }

    /**
     * Throws before initialize has run. Each call reuses the single instance, setting the new text
     * and duration before showing it.
     */
    public static void show(String text, int duration) {
        if (null == textView) {
            throw new NullPointerException("CustomToast is Null");
        }
        textView.setText(text);
        instance.setDuration(duration);
        instance.show();
    }

}
