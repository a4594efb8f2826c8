/*
 * Stand-in for SmartRefreshLayout 1.0.4 footer.ClassicsFooter (library not served by Maven
 * Central). The app never turns load-more on, so the footer only shows its text.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.d_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.c_2;

public class ClassicsFooter extends LinearLayout implements d_2 {
    protected TextView mTitleText;
    protected c_2 mSpinnerStyle = c_2.Translate;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText("上拉加载更多");
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsFooter setSpinnerStyle(c_2 style) {
        this.mSpinnerStyle = style;
        return this;
    }

    @Override
    public c_2 getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void a(g_2 kernel, int height, int maxDragHeight) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void a(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void b(float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void a(h_2 layout, int height, int extendHeight) {
    }

    @Override
    public int a(h_2 layout, boolean success) {
        return 0;
    }

    /**
     * In this stub the footer text never follows the state, unlike the library footer.
     */
    @Override
    public void a(h_2 refreshLayout, b_2 oldState, b_2 newState) {
    }
}
