/*
 * Replaces the view's bottom padding with the system window bottom inset, keeps the other
 * paddings, and returns the insets unchanged so later listeners still receive them.
 */
package com.dortara.sfrz_android.publicview.Snacktopview;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    final BaseTransientTopBar snackbar;

    SnackbarInsetsListener(BaseTransientTopBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
            view.getPaddingRight(), insets.getSystemWindowInsetBottom());

        return insets;
    }
}
