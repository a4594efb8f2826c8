/*
 * Stand-in for SmartRefreshLayout 1.0.4 header.ClassicsHeader (library not served by Maven
 * Central): a spinner and a line of text that follow the refresh state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.g_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.c_2;

/**
 * Unlike the library header, this stub shows no arrow and no last-update time. The spinner appears
 * only once a refresh starts.
 */
public class ClassicsHeader extends LinearLayout implements e_2 {
    protected TextView mTitleText;
    protected ImageView mProgressView;
    protected com.scwang.smartrefresh.layout.d.b_2 mProgressDrawable;
    protected c_2 mSpinnerStyle = c_2.Translate;

    public ClassicsHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mProgressDrawable = new com.scwang.smartrefresh.layout.d.b_2();
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(size, size));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText("下拉可以刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = size / 2;
        addView(mTitleText, lp);
    }

    public ClassicsHeader setSpinnerStyle(c_2 style) {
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
            mProgressDrawable.a(colors[1]);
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
        mProgressView.setVisibility(VISIBLE);
        mProgressDrawable.start();
    }

    @Override
    public int a(h_2 layout, boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    @Override
    public void a(h_2 refreshLayout, b_2 oldState, b_2 newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }
}
