/*
 * Builds and shows a popup listing string items, one centered TextView per item with a 1-pixel
 * divider after each, above a cancel view taken from the inflated layout. Callers take the shared
 * builder from getBuilder, set the items and options, call create(context), then call show(anchor)
 * on the returned picker. The popup, its content view, the dimmed activity window and the builder
 * are all static fields, so each create replaces the previous popup and only one picker can be in
 * use at a time. Every dismissal reaches dismissPopup through the builder's onDismiss, which puts
 * the window alpha back to 1.
 */
package com.dortara.sfrz_android.publicview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;

import java.util.ArrayList;

public class CardTypePicker {
    /**
     * Static and reassigned by every initView, so every picker instance shows whichever popup was
     * built last; it stays null until the first create.
     */
    static PopupWindow popupWindow;
    private static View contentView;
    private static Window window;
    /**
     * Created lazily by getBuilder and replaced by each CardTypePicker constructor, so after a
     * create a later getBuilder returns a builder with default settings.
     */
    private static CardTypePickerBuilder builder;

    public static CardTypePickerBuilder getBuilder() {
        if (null == builder) {
            builder = new CardTypePickerBuilder();
        }
        return builder;
    }

    /**
     * Restores full window alpha only when a dim was applied, because window is set only on that
     * path. When this runs from onDismiss the popup is no longer showing, so only the alpha is
     * restored.
     */
    public static void dismissPopup() {
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1f;
            window.setAttributes(params);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Runs inside create, before initView, so the builder that is still configuring the popup is
     * no longer the one held in the static field.
     */
    private CardTypePicker() {
        builder = new CardTypePickerBuilder();
    }

    /**
     * Requires create to have run first: the GONE branch calls popupWindow without a null check. A
     * hidden anchor puts the popup at the window's top-left corner; a visible anchor puts it at
     * the bottom.
     */
    public CardTypePicker show(View anchor) {
        if (anchor.getVisibility() == View.GONE) {
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        } else {
            final int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (popupWindow != null) {
                popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            }
        }
        return this;
    }

    /**
     * Also serves as the popup's dismiss listener, so a dismiss from any cause passes through
     * dismissPopup.
     */
    public static class CardTypePickerBuilder implements PopupWindow.OnDismissListener{
        CardTypeSelectListener listener;
        private Context context;
        private boolean touchable = true; // 是否可以点击屏幕
        private boolean outsideTouchable = true; // 是否可以在屏幕外点击
        private ArrayList<String> items;
        private boolean focusable = true;
        private int width, height;
        /**
         * Defaults to 0, which is still passed to setAnimationStyle; only -1 leaves the popup's
         * own animation alone.
         */
        private int animationStyle;
        private Drawable background;
        private boolean dimBackground = false;
        /**
         * Read only when dimBackground is true. A value outside 0 to 1, for example 1.5, becomes
         * an alpha of 0.7.
         */
        private float dimAmount = 1f;

        @Override
        public void onDismiss() {
            CardTypePicker.dismissPopup();
        }

        /**
         * The order matters: the context must be stored before initView inflates with it.
         */
        public CardTypePicker create(Context context) {
            this.context = context;
            CardTypePicker cardTypePicker = new CardTypePicker();
            initView();
            return cardTypePicker;
        }

        /**
         * setItems must be called first, or items.size() throws. An empty list leaves only the
         * cancel view in the popup.
         */
        private void initView() {
            LinearLayout linearLayout;
            TextView textItem;
            TextView textView;

            contentView = LayoutInflater.from(context).inflate(R.layout.pop_more_text, null);
            linearLayout = contentView.findViewById(R.id.viewlayout);
            // Full-width, 1-pixel-high params shared by every divider row.
            final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1);
            textView = contentView.findViewById(R.id.tv_popup_upload_cancel);
            for (int i = 0; i < items.size(); i++) {
                textItem = new TextView(context);
                View splitView = new TextView(context);
                textItem.setGravity(Gravity.CENTER);
                textItem.setTextSize(9.0f);
                textItem.setTextColor(context.getResources().getColor(R.color.color333333));
                textItem.setBackgroundResource(R.color.colorWhite);
                splitView.setBackgroundResource(R.color.colorLine);
                // Each item reuses the cancel view's layout params, so every row has the cancel
                // row's size.
                textItem.setLayoutParams(textView.getLayoutParams());
                splitView.setLayoutParams(lp);
                textItem.setPadding(0, 0, 0, 0);
                textItem.setText(items.get(i));
                linearLayout.addView(textItem);
                linearLayout.addView(splitView);
                com.zhy.autolayout.utils.AutoUtils.auto(textItem);
                // Each item's click listener receives this builder and the item's index.
                textItem.setOnClickListener(new PopupItemClickListener(this, i));
            }
            // A size is used only when both dimensions are nonzero; setSize(300, 0) still gives a
            // wrap-content popup.
            if (width == 0 || height == 0) {
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindow = new PopupWindow(contentView, width, height);
            }
            popupWindow.setTouchable(touchable);
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (null != background) {
                popupWindow.setBackgroundDrawable(background);
            } else {
                // The popup always gets a background drawable, an empty ColorDrawable when none
                // was set.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
            }
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // Measures the content and writes the result back into width and height. A later
            // initView on this same builder then builds a popup of that fixed size, for example
            // 300 by 400, instead of wrap-content.
            if (width == 0 || height == 0) {
                measureView(contentView);
                width = popupWindow.getContentView().getMeasuredWidth();
                height = popupWindow.getContentView().getMeasuredHeight();
            }
            // The cast throws if the context is not an Activity; the null check only covers a null
            // context.
            Activity activity = (Activity) context;
            if (null != activity) {
                if (dimBackground) {
                    // 超出 0~1 范围时使用默认透明度
                    float alpha = (dimAmount >= 0.0f && dimAmount <= 1.0f) ? dimAmount : 0.7f;
                    // Kept in the static field so dismissPopup can undo the dim later.
                    window = activity.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = alpha;
                    window.setAttributes(params);
                }
            }
            popupWindow.setOnDismissListener(this);
            contentView.findViewById(R.id.tv_popup_upload_cancel).setOnClickListener(new PopupDismissListener(this));
            popupWindow.update();
        }

        /**
         * An AT_MOST spec with the largest size a MeasureSpec can hold, so the content is measured
         * at its natural size.
         */
        private void measureView(View view) {
            view.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
        }

        public CardTypePickerBuilder setItems(ArrayList<String> items) {
            this.items = items;
            return this;
        }

        /**
         * Both values must be nonzero to take effect; see initView.
         */
        public CardTypePickerBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CardTypePickerBuilder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public CardTypePickerBuilder setDimBackground(boolean dim) {
            this.dimBackground = dim;
            return this;
        }

        public CardTypePickerBuilder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public CardTypePickerBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CardTypePickerBuilder setOnItemSelectedListener(CardTypeSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public CardTypePickerBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public CardTypePickerBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }
    }

    public interface CardTypeSelectListener {
        void onCardTypeSelected(String item, int position);
    }
}
