/*
 * An ExpandableListView whose height spec is replaced with AT_MOST and a near-maximum size, so it
 * measures tall enough to show every row at once.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 可展开ListView   显示全部高度
 */
public class MyExpandableListView extends ExpandableListView {
    /**
     * 构建元素
     *
     * @param context 上下文
     * @param attrs   Attribute
     */
    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the 30-bit size field of a
        // MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
