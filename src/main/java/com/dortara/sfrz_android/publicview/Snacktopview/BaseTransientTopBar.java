/*
 * The constructor builds a top bar by inflating a frame around the given content, and show queues
 * it with SnackbarManager using managerCallback as the bar's key. Showing and hiding arrive as
 * messages on one shared main-thread handler. handleTimeout attaches the view and, once it is laid
 * out, either slides it in or reports it as shown. dismiss(int) either slides it out or removes it
 * at once. The manager is told through onShown and onDismissed.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.cn.weslink.jsgz.R;
import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * 顶部提示条的基类: 由 SnackbarManager 排队显示, 从顶部滑入, 超时、点击动作或滑动后隐藏。
 * duration: -2 一直显示, -1 短, 0 长, 大于 0 为毫秒数。
 */
public abstract class BaseTransientTopBar<B extends BaseTransientTopBar<B>> {

    /**
     * These values are handed to SnackbarManager together with any positive millisecond count; the
     * bar itself never interprets them.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    static final int ANIMATION_DURATION = 250;

    /**
     * 0: swipe, 1: action, 2: timeout, 3: manual (dismiss() or detach), 4: consecutive.
     */
    static final int DISMISS_EVENT_MANUAL = 3;

    // Only API 16-19 move the view by offsetTopAndBottom; later versions use translationY.
    static final boolean animatorEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;

    /**
     * Static and on the main looper, so every bar shares one handler and all show and hide
     * messages run on the UI thread; SnackbarHandlerCallback receives them.
     */
    static final Handler handler = new Handler(Looper.getMainLooper(), new SnackbarHandlerCallback());

    private final ViewGroup targetParent;
    private final Context context;
    final BaseSnackbarLayout view;
    final ContentViewCallback snackbarLayout;
    private int duration;
    private final AccessibilityManager accessibilityManager;

    /**
     * One callback per bar serves as the bar's identity in every SnackbarManager call, so show,
     * dismiss and isShown all refer to the same entry.
     */
    final SnackbarManager.SnackbarManagerCallback managerCallback = new SnackbarTimerCallback(this);

    protected BaseTransientTopBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        // Each null argument fails at once with IllegalArgumentException, before any view is
        // inflated.
        if (parent == null) {
            throw new IllegalArgumentException("Transient bar must have non-null parent");
        }
        if (content == null) {
            throw new IllegalArgumentException("Transient bar must have non-null content");
        }
        if (contentViewCallback == null) {
            throw new IllegalArgumentException("Transient bar must have non-null callback");
        }
        targetParent = parent;
        snackbarLayout = contentViewCallback;
        context = parent.getContext();

        // With attachToRoot false, targetParent only supplies layout params of its own type, such
        // as CoordinatorLayout.LayoutParams, which handleTimeout checks for to enable swipe
        // support.
        view = (BaseSnackbarLayout) LayoutInflater.from(context)
            .inflate(R.layout.design_layout_topsnackbar, targetParent, false);
        view.addView(content);

        ViewCompat.setAccessibilityLiveRegion(view, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE);
        ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ViewCompat.setFitsSystemWindows(view, true);
        // fitsSystemWindows together with this listener let the bar handle window insets itself;
        // BaseSnackbarLayout asks for them again on each attach.
        ViewCompat.setOnApplyWindowInsetsListener(view, new SnackbarInsetsListener(this));

        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        this.duration = duration;
        // The unchecked cast holds as long as each subclass passes itself as B, which lets calls
        // chain on the subclass type.
        return (B) this;
    }

    public int getDuration() {
        return duration;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        return view;
    }

    public void show() {
        // Only queues the bar; the view is added later, when message 0 reaches handleTimeout.
        SnackbarManager.getInstance().show(duration, managerCallback);
    }

    public void dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL);
    }

    void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }

    public boolean isShown() {
        return SnackbarManager.getInstance().isCurrent(managerCallback);
    }

    public boolean isShownOrQueued() {
        return SnackbarManager.getInstance().isCurrentOrNext(managerCallback);
    }

    /**
     * Message 0 of the shared handler: adds the view to the parent and shows it.
     */
    final void handleTimeout() {
        // The parent check keeps a view that is still attached from being added a second time,
        // which would throw.
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                // 在 CoordinatorLayout 中可以横向滑动关闭
                SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
                // The alpha starts to fade after 10% of the view's width has been swiped and
                // reaches its end value at 60%.
                behavior.setStartAlphaSwipeDistance(0.1f);
                behavior.setEndAlphaSwipeDistance(0.6f);
                behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
                behavior.setListener(new SwipeDismissListener(this));
                CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams) lp;
                clp.setBehavior(behavior);
                // insetEdge TOP lets sibling views that dodge inset edges move out of the bar's
                // way.
                clp.insetEdge = Gravity.TOP;
            }
            targetParent.addView(view);
        }

        // Set before the layout check, so a detach during the slide-in is still reported.
        view.setOnAttachStateChangeListener(new SnackbarAttachListener(this));

        // Before the first layout the height is 0 and the slide-in offset would be wrong, so the
        // work waits for the layout listener.
        if (ViewCompat.isLaidOut(view)) {
            if (shouldAnimate()) {
                animateViewIn();
            } else {
                onViewShown();
            }
        } else {
            view.setOnLayoutChangeListener(new SnackbarLayoutListener(this));
        }
    }

    /**
     * Slides the bar down from above its top edge.
     */
    void animateViewIn() {
        // Example: a 120-pixel bar starts at -120, and the animator runs from -120 to 0 over 250
        // ms.
        final int viewHeight = view.getHeight();
        // On API 16 to 19 the view is shifted by its layout position, on later versions by
        // translationY; either way it starts one full height above its place.
        if (animatorEnabled) {
            ViewCompat.offsetTopAndBottom(view, -viewHeight);
        } else {
            view.setTranslationY(-viewHeight);
        }
        final ValueAnimator animator = new ValueAnimator();
        animator.setIntValues(-viewHeight, 0);
        animator.setInterpolator(Interpolators.swiftInterpolator);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new ShowAnimatorListener(this));
        animator.addUpdateListener(new TranslationAnimatorUpdateListener(this));
        animator.start();
    }

    private void animateViewOut(int event) {
        final ValueAnimator animator = new ValueAnimator();
        // Runs from 0 to minus the height, the reverse of the slide-in; HideAnimatorListener is
        // given the dismiss event.
        animator.setIntValues(0, -view.getHeight());
        animator.setInterpolator(Interpolators.swiftInterpolator);
        animator.setDuration(ANIMATION_DURATION);
        animator.addListener(new HideAnimatorListener(this, event));
        animator.addUpdateListener(new TranslationAnimatorUpdateListener(this));
        animator.start();
    }

    /**
     * Message 1 of the shared handler: hides the view, animated when it is visible.
     */
    final void dismiss(int event) {
        // A bar that is not visible, or any bar while an accessibility service is on, skips the
        // animation and is removed at once.
        if (shouldAnimate() && view.getVisibility() == View.VISIBLE) {
            animateViewOut(event);
        } else {
            onViewHidden(event);
        }
    }

    void onViewShown() {
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    void onViewHidden(int event) {
        // The manager is told first, then the view leaves its parent; a view that is already
        // detached is left as it is.
        SnackbarManager.getInstance().onDismissed(managerCallback);
        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * No animation while an accessibility service is on.
     */
    boolean shouldAnimate() {
        // A null AccessibilityManager counts as no service running, so animation stays on.
        return accessibilityManager == null || !accessibilityManager.isEnabled();
    }

    public interface ContentViewCallback {
        void animateContentIn(int delay, int duration);

        void animateContentOut(int delay, int duration);
    }

    interface AttachStateCallback {
        void onViewAttachedToWindow(View v);

        void onViewDetachedFromWindow(View v);
    }

    interface LayoutChangeCallback {
        void onLayoutChange(View view, int left, int top, int right, int bottom);
    }

    /**
     * The frame around the content; reports its first layout and its detach.
     */
    static class BaseSnackbarLayout extends FrameLayout {
        /**
         * Single listener slots set by the bar; they stay null until set, and every call site
         * checks for null.
         */
        private LayoutChangeCallback onLayoutChangeListener;
        private AttachStateCallback onAttachStateChangeListener;

        BaseSnackbarLayout(Context context) {
            this(context, null);
        }

        BaseSnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Consumes touches so they do not reach the views below.
            setClickable(true);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // Called after every layout pass, not only the first, with the new bounds.
            if (onLayoutChangeListener != null) {
                onLayoutChangeListener.onLayoutChange(this, l, t, r, b);
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (onAttachStateChangeListener != null) {
                onAttachStateChangeListener.onViewAttachedToWindow(this);
            }
            // Asks for insets again on each attach, so a bar that is added a second time gets
            // fresh insets.
            ViewCompat.requestApplyInsets(this);
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (onAttachStateChangeListener != null) {
                onAttachStateChangeListener.onViewDetachedFromWindow(this);
            }
        }

        void setOnLayoutChangeListener(LayoutChangeCallback onLayoutChangeListener) {
            this.onLayoutChangeListener = onLayoutChangeListener;
        }

        void setOnAttachStateChangeListener(AttachStateCallback listener) {
            onAttachStateChangeListener = listener;
        }
    }
}
