/*
 * Lays out its children like a FrameLayout but changes how insets are dispatched. The hierarchy
 * listener set at construction is told when children are added or removed.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 把窗口 insets 分发给每一个子 View (沉浸式状态栏下各子页面都能拿到), 而不是只给第一个消费它的子 View。
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        this(context, null);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnHierarchyChangeListener(new FrameHierarchyListener(this));
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets its own WindowInsets built from the incoming ones; the incoming
            // insets are returned as they are.
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        return insets;
    }
}
