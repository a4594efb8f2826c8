/*
 * Creates a top-placed snackbar. make walks up from the given view to find a parent and inflates
 * the content layout, then passes the same SnackbarContentLayout as both the content view and its
 * ContentViewCallback. setText writes into the number view, not the message view, and setAction
 * attaches an ActionClickListener to the action view. SnackbarLayout re-measures MATCH_PARENT
 * children to its padded width.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cn.weslink.jsgz.R;

public final class TopSnackbar extends BaseTransientTopBar<TopSnackbar> {

    private TopSnackbar(ViewGroup parent, View content,
                        BaseTransientTopBar.ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout exists above the
     * given view.
     */
    public static TopSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // Inflated with attachToRoot false, so the parent only supplies layout params here.
        final SnackbarContentLayout content = (SnackbarContentLayout)
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.design_layout_topsnackbar_include, parent, false);

        final TopSnackbar topSnackbar = new TopSnackbar(parent, content, content);
        topSnackbar.setText(text);
        topSnackbar.setAction();
        topSnackbar.setDuration(duration);

        return topSnackbar;
    }

    /**
     * Assumes the content layout is child 0 of the bar's view.
     */
    public TopSnackbar setAction() {
        ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView().setOnClickListener(new ActionClickListener(this));
        return this;
    }

    /**
     * @param text 提示的文字
     */
    public TopSnackbar setText(CharSequence text) {
        // The text goes to the number view; the message view is left untouched.
        TextView numberView = ((SnackbarContentLayout) this.view.getChildAt(0)).getNumberView();
        numberView.setText(text);
        return this;
    }

    /**
     * Returns the first CoordinatorLayout or content FrameLayout found walking upward. Any other
     * FrameLayout is only kept as a fallback, and each higher one replaces it, so the outermost
     * non-content FrameLayout wins. A null view returns null.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                } else {
                    fallback = (ViewGroup) view;
                }
            }

            // Stops the walk when the parent is not a View, such as the view root.
            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        return fallback;
    }

    public static final class SnackbarLayout extends BaseTransientTopBar.BaseSnackbarLayout {
        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * After the base measure, MATCH_PARENT children get an exact width and keep their measured
         * height. Example: 1080 wide with 24 padding on each side gives 1032.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            final int childCount = this.getChildCount();
            final int availableWidth = this.getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();

            for (int i = 0; i < childCount; i++) {
                final View child = this.getChildAt(i);
                // Always fix the measure of current children width when it using MATCH_PARENT as its width in layout xml
                if (child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    child.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
            }


        }
    }
}
