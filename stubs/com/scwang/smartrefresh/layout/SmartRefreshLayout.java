/*
 * Stand-in for SmartRefreshLayout 1.0.4 (com.scwang.smartrefresh.layout.SmartRefreshLayout; the
 * library is not served by Maven Central). A pull-to-refresh container: pulling the content down
 * past the header height and letting go, or autoRefresh(), puts it in the Refreshing state and
 * calls the OnRefreshListener (the app's e/c_2); finishRefresh() shows the header's
 * finished text and moves back. The api/constant types keep the obfuscated names that the
 * app's copies in layout/c, d, e, f use; the nested a_2 is SmartRefreshLayout.LayoutParams.
 * Load-more is not used by the app and is not offered.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.a.d_2;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.b.c_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Moves every child by one shared offset, mSpinner, which the finger sets at half the drag
 * distance and a ValueAnimator moves back; the state enum and the header's callbacks follow that
 * offset. Unlike the library, the header here is 60dp high rather than 100dp, and no XML attribute
 * is read.
 */
public class SmartRefreshLayout extends ViewGroup implements h_2 {

    private static com.scwang.smartrefresh.layout.a.b_2 sHeaderCreater;
    private static com.scwang.smartrefresh.layout.a.a_2 sFooterCreater;

    /** Drag distance is halved, as a damping. */
    private static final float DRAG_RATE = 0.5f;

    protected e_2 mRefreshHeader;
    protected d_2 mRefreshFooter;
    protected View mRefreshContent;
    protected com.scwang.smartrefresh.layout.e.c_2 mRefreshListener;
    protected b_2 mState = b_2.None;
    protected int mSpinner;
    protected int mHeaderHeight;
    protected int[] mPrimaryColors;
    protected final com.scwang.smartrefresh.layout.c.h_2 mScrollBoundaryDecider = new com.scwang.smartrefresh.layout.c.h_2();
    protected final Kernel mKernel = new Kernel();
    protected final int mTouchSlop;
    protected float mTouchY;
    protected boolean mIsBeingDragged;
    protected ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    public static void setDefaultRefreshHeaderCreater(com.scwang.smartrefresh.layout.a.b_2 creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(com.scwang.smartrefresh.layout.a.a_2 creater) {
        sFooterCreater = creater;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.e.c_2 listener) {
        this.mRefreshListener = listener;
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    /** The first child from the layout is the content; header and footer come from the creators. */
    private void setUpChildren() {
        // The first child always becomes the content and a header is always created, so a header
        // declared in XML would be taken as the content, whereas the library recognises header and
        // footer children given in the layout.
        if (mRefreshContent == null && getChildCount() > 0) {
            mRefreshContent = getChildAt(0);
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreater != null ? sHeaderCreater.a(getContext(), this) : new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView(), new a_2(LayoutParams.MATCH_PARENT, mHeaderHeight));
            mRefreshHeader.a(mKernel, mHeaderHeight, mHeaderHeight * 2);
            if (mPrimaryColors != null) {
                mRefreshHeader.setPrimaryColors(mPrimaryColors);
            }
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreater != null ? sFooterCreater.a(getContext(), this) : new ClassicsFooter(getContext());
            View footer = mRefreshFooter.getView();
            footer.setVisibility(GONE);
            addView(footer, new a_2(LayoutParams.MATCH_PARENT, mHeaderHeight));
            if (mPrimaryColors != null) {
                mRefreshFooter.setPrimaryColors(mPrimaryColors);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
                // The header waits above the content and comes in with the spinner offset.
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            child.setTranslationY(mSpinner);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshContent == null || mState == b_2.Refreshing || mState == b_2.RefreshFinish) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mTouchY > mTouchSlop && mScrollBoundaryDecider.a(mRefreshContent)) {
                    mTouchY += mTouchSlop;
                    mIsBeingDragged = true;
                }
                break;
            default:
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mRefreshContent == null || mState == b_2.Refreshing || mState == b_2.RefreshFinish) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return mScrollBoundaryDecider.a(mRefreshContent);
            case MotionEvent.ACTION_MOVE:
                // The offset grows in a straight line with the drag and has no upper bound, while
                // the library damps the pull more and more once it passes the header height.
                moveSpinner(Math.max(0, (int) ((ev.getY() - mTouchY) * DRAG_RATE)), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                if (mState == b_2.ReleaseToRefresh) {
                    notifyRefreshing();
                } else {
                    setState(b_2.None);
                    animSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    protected void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setTranslationY(spinner);
        }
        if (mRefreshHeader == null) {
            return;
        }
        float percent = mHeaderHeight == 0 ? 0 : 1f * spinner / mHeaderHeight;
        if (dragging) {
            setState(spinner < mHeaderHeight ? b_2.PullDownToRefresh : b_2.ReleaseToRefresh);
            mRefreshHeader.a(percent, spinner, mHeaderHeight, mHeaderHeight);
        } else {
            mRefreshHeader.b(percent, spinner, mHeaderHeight, mHeaderHeight);
        }
    }

    protected void animSpinner(int endSpinner) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, endSpinner);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((int) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.start();
    }

    protected void setState(b_2 state) {
        b_2 oldState = mState;
        if (oldState == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.a(this, oldState, state);
        }
    }

    /** Enters Refreshing, shows the header and calls the refresh listener. */
    protected void notifyRefreshing() {
        setState(b_2.Refreshing);
        animSpinner(mHeaderHeight);
        if (mRefreshHeader != null) {
            mRefreshHeader.a(this, mHeaderHeight, mHeaderHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.a(this);
        }
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorIds) {
        int[] colors = new int[primaryColorIds.length];
        for (int index = 0; index < primaryColorIds.length; index++) {
            colors[index] = ContextCompat.getColor(getContext(), primaryColorIds[index]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // This calls finishRefresh with no delay at all, whereas the library's no-argument
        // finishRefresh keeps the refreshing state shown until about one second has passed since
        // the refresh began.
        return finishRefresh(0);
    }

    /** After the delay, a running refresh shows the header's finished text and then moves back. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != b_2.Refreshing) {
                    return;
                }
                int stay = mRefreshHeader != null ? mRefreshHeader.a(SmartRefreshLayout.this, true) : 0;
                setState(b_2.RefreshFinish);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setState(b_2.None);
                        animSpinner(0);
                    }
                }, stay);
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay, as if the user had pulled; false while one is running. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != b_2.None) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == b_2.None) {
                    notifyRefreshing();
                }
            }
        }, delayed);
        return true;
    }

    @Override
    public b_2 getState() {
        return mState;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof a_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new a_2(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new a_2(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new a_2(getContext(), attrs);
    }

    /** RefreshKernel handed to the header: a(int) paints the header's background. */
    protected class Kernel implements com.scwang.smartrefresh.layout.a.g_2 {
        @Override
        public com.scwang.smartrefresh.layout.a.g_2 a(int backgroundColor) {
            if (mRefreshHeader != null && backgroundColor != 0) {
                mRefreshHeader.getView().setBackgroundColor(backgroundColor);
            }
            return this;
        }
    }

    /** SmartRefreshLayout.LayoutParams: a = backgroundColor, b = spinnerStyle. */
    public static class a_2 extends MarginLayoutParams {
        public int a = 0;
        public c_2 b = null;

        public a_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public a_2(int width, int height) {
            super(width, height);
        }

        public a_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
