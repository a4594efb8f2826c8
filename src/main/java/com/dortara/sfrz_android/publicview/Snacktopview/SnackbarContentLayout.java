/*
 * Lays out the bar's content: a message TextView, an action RelativeLayout and a number TextView,
 * all found by id once inflation finishes. Measuring first caps the width at maxWidth. It then
 * chooses a vertical stack when the message wraps and the action is too wide to sit inline, and a
 * horizontal row otherwise, setting the message's top padding to match. It measures a third time
 * only when the orientation or padding actually changed. It also implements the fades of message
 * and action that the show and hide animator listeners trigger.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.cn.weslink.jsgz.R;

public class SnackbarContentLayout extends LinearLayout implements
    BaseTransientTopBar.ContentViewCallback {

    /**
     * The three view fields are null until onFinishInflate; onMeasure and both animate methods
     * dereference the message and action views.
     */
    private TextView messageView;
    private RelativeLayout actionView;
    private TextView numberView;
    private int maxWidth;
    private int maxInlineActionWidth;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The maxWidth and maxActionInlineWidth attributes of SnackbarLayout. The -1 default
        // disables each limit, since both checks need a value above 0.
        final TypedArray attributes =
            context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        maxWidth = attributes.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        maxInlineActionWidth = attributes.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = findViewById(R.id.snackbar_text);
        actionView = findViewById(R.id.snackbar_action);
        numberView = findViewById(R.id.snackbar_number);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the natural width that is checked against maxWidth.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: maxWidth 600 and a measured width of 720 gives a second pass at exactly 600.
        // The capped spec is also reused by any remeasure below.
        if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
            widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        final int multiLineVPadding = getResources().getDimensionPixelSize(
            R.dimen.design_snackbar_padding_vertical_2lines);
        final int singleLineVPadding = getResources().getDimensionPixelSize(
            R.dimen.design_snackbar_padding_vertical);
        //messageView即提示文字的布局
        final boolean isMultiLine = messageView.getLayout().getLineCount() > 1;

        boolean remeasure = false;
        // Stacks vertically only when the message has more than one line and the action is wider
        // than the limit. Example: limit 200, action 260, two-line message gives a vertical layout
        // with the two-line top padding. Bottom padding is always set to 0.
        if (isMultiLine && maxInlineActionWidth > 0
            && actionView.getMeasuredWidth() > maxInlineActionWidth) {
            if (updateOrientationAndPadding(LinearLayout.VERTICAL,
                multiLineVPadding, 0)) {
                remeasure = true;
            }
        } else {
            // Otherwise the layout stays horizontal, with the top padding chosen by line count.
            final int messagePadding = isMultiLine ? multiLineVPadding :
                singleLineVPadding;
            if (updateOrientationAndPadding(LinearLayout.HORIZONTAL,
                messagePadding, 0)) {
                remeasure = true;
            }
        }

        // Remeasures only when orientation or padding changed, to avoid an extra measure pass.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Returns true when either the orientation or the message's top or bottom padding had to
     * change.
     */
    private boolean updateOrientationAndPadding(int orientation, int paddingTop,
                                                int paddingBottom) {
        boolean changed = false;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            changed = true;
        }
        if (messageView.getPaddingTop() != paddingTop ||
            messageView.getPaddingBottom() != paddingBottom) {
            setPaddingCompat(messageView, paddingTop, paddingBottom);
            changed = true;
        }
        return changed;
    }

    /**
     * Replaces only top and bottom padding. Start and end are kept when the view uses relative
     * padding, and left and right are kept otherwise.
     */
    private static void setPaddingCompat(View v, int top, int bottom) {
        if (ViewCompat.isPaddingRelative(v)) {
            ViewCompat.setPaddingRelative(v, ViewCompat.getPaddingStart(v),
                top, ViewCompat.getPaddingEnd(v),
                bottom);
        } else {
            v.setPadding(v.getPaddingLeft(), top,
                v.getPaddingRight(), bottom);
        }
    }

    /**
     * Resets alpha to 0 before animating to 1, so the fade always starts fully transparent. A
     * hidden action is left alone.
     */
    @Override
    public void animateContentIn(int delay, int duration) {
        messageView.setAlpha(0f);
        messageView.animate().alpha(1f).setDuration(duration)
            .setStartDelay(delay).start();

        if (actionView.getVisibility() == VISIBLE) {
            actionView.setAlpha(0f);
            actionView.animate().alpha(1f).setDuration(duration)
                .setStartDelay(delay).start();
        }
    }

    /**
     * Mirror of animateContentIn, animating alpha from 1 down to 0.
     */
    @Override
    public void animateContentOut(int delay, int duration) {
        messageView.setAlpha(1f);
        messageView.animate().alpha(0f).setDuration(duration)
            .setStartDelay(delay).start();

        if (actionView.getVisibility() == VISIBLE) {
            actionView.setAlpha(1f);
            actionView.animate().alpha(0f).setDuration(duration)
                .setStartDelay(delay).start();
        }
    }

    public RelativeLayout getActionView() {
        return actionView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getNumberView() {
        return numberView;
    }
}
