/*
 * A GridView that measures itself as a square as wide as its available width and draws thin lines
 * between cells after its children. dispatchDraw derives the column count from the first child's
 * width. It draws each cell's right and bottom edges, except the right edge of the last column and
 * the bottom edge of a short last row.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.cn.weslink.jsgz.R;

/**
 * 带分隔线的GridView
 */
public class LineGridView extends GridView {
    /**
     * 布局辅助对象
     */
    private final com.zhy.autolayout.utils.AutoLayoutHelper autoLayoutHelper = new com.zhy.autolayout.utils.AutoLayoutHelper(this);

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public LineGridView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        /*获得第一个child*/
        View firstChild = getChildAt(0);
        // An empty grid or an unlaid-out child gives no width to derive columns from, so no lines
        // are drawn.
        if (firstChild == null || firstChild.getWidth() == 0) {
            return;
        }
        /*每行的列数*/
        int columns = getWidth() / firstChild.getWidth();
        int childCount = getChildCount();
        /*定义画笔画出界限*/
        Paint linePaint = new Paint();
//        画笔风格  STROKE空心
        linePaint.setStyle(Paint.Style.STROKE);
//        画笔颜色
        linePaint.setColor(getContext().getResources().getColor(R.color.color999999));
//        循环子项
        for (int i = 0; i < childCount; i++) {
            View cellView = getChildAt(i);
            // With 3 columns and 8 children, indices 2 and 5 end a row and get only a bottom line.
            // Since 8 - 8 % 3 = 6, indices 6 and 7 in the short last row get only a right line,
            // and the rest get both. When the count divides evenly, the middle test never holds,
            // so the last row gets bottom lines too.
            if ((i + 1) % columns == 0) {
                canvas.drawLine(
                        cellView.getLeft(),
                        cellView.getBottom(),
                        cellView.getRight(),
                        cellView.getBottom(),
                        linePaint);
            } else if ((i + 1) > (childCount - (childCount % columns))) {
                canvas.drawLine(
                        cellView.getRight(),
                        cellView.getTop(),
                        cellView.getRight(),
                        cellView.getBottom(),
                        linePaint);
            } else {
                canvas.drawLine(
                        cellView.getRight(),
                        cellView.getTop(),
                        cellView.getRight(),
                        cellView.getBottom(),
                        linePaint);
                canvas.drawLine(
                        cellView.getLeft(),
                        cellView.getBottom(),
                        cellView.getRight(),
                        cellView.getBottom(),
                        linePaint);
            }
        }
    }

    /* 宽和高都按测得的宽度精确测量 */
    @Override
    public void onMeasure(int widthMeasureSpec,
                          int heightMeasureSpec) {
        // getDefaultSize with a 0 minimum returns the spec size for AT_MOST or EXACTLY and 0 for
        // UNSPECIFIED; only the width read back is used below.
        setMeasuredDimension(LineGridView.getDefaultSize(0, widthMeasureSpec),
                LineGridView.getDefaultSize(0, heightMeasureSpec));

        /*获得measure的width */
        int widthSize = getMeasuredWidth();
        /*宽和高使用同一个精确尺寸*/
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthSize,
                View.MeasureSpec.EXACTLY);
        // The height spec reuses the width, so the grid measures as an exact square.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(widthSize,
                View.MeasureSpec.EXACTLY);
        /*调用父类 测量方法*/
        super.onMeasure(widthSpec, heightSpec);
     }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   构造Attribute
     */
    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param attrs    属性区域
     * @param defStyle 样式定义
     */
    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
