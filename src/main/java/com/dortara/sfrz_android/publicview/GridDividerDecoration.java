/*
 * Draws grid lines for a RecyclerView laid out three columns wide. It draws a line along the top
 * of every child outside the first row and a line along the left edge of every child outside the
 * first column. Each line is drawn with the theme's listDivider drawable and, when the
 * three-argument constructor supplied a color, painted again as a rectangle in that color. Rows
 * and columns come from each child's index among the currently attached views, not from its
 * adapter position.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    /**
     * Thickness in pixels; only the three-argument constructor changes it.
     */
    private int dividerSize = 1;
    /**
     * Stays null with the one-argument constructor, so only the theme drawable is drawn.
     */
    private Paint paint;
    public final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public GridDividerDecoration(Context context, int dividerSize, int dividerColor) {
        // Loads the theme divider drawable before the size and color are set.
        this(context);
        this.dividerSize = dividerSize;

        paint = new Paint();
        paint.setColor(dividerColor);
    }

    public GridDividerDecoration(Context context) {
        final TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        drawVerticalDividers(canvas, parent);
        drawHorizontalDividers(canvas, parent);
    }


    /**
     * Despite its name, this draws horizontal lines at each child's top edge. Example: child 4 is
     * in row 1 (4 / 3), so it gets a line from its top down dividerSize pixels, spanning from its
     * left margin minus dividerSize to its right margin. Child 2 is in row 0 and gets an empty
     * rectangle.
     */
    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin - dividerSize;
            final int right = child.getRight() + params.rightMargin;
            int top;
            int bottom;
            //如果是第一行不画分割线
            if (i / 3 != 0) {
                // draw top line
                top = child.getTop();
                bottom = top + dividerSize;
            } else {
                // A zero rectangle keeps both draw calls but paints nothing.
                top = 0;
                bottom = 0;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }

        }
    }

    /**
     * Draws a vertical line dividerSize wide at the left edge of each child in columns 1 and 2,
     * spanning the child's height plus its margins. Example: child 5 (5 % 3 = 2) gets a line;
     * child 6 (column 0) does not.
     */
    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // get dividers top and bottom coordinates.
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int left;
            int right;
            if (i % 3 != 0) {
                left = child.getLeft();
                right = left + dividerSize;
            } else {
                left = 0;
                right = 0;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
