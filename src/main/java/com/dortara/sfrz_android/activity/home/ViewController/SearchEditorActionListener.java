/*
 * Handles the keyboard search action for SearchAppsActivity's searchedit. The keyboard is hidden,
 * an empty trimmed query shows a toast, and any other query is passed, trimmed, to searchApps. For
 * example, three spaces trim to an empty string, so only the toast appears.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dortara.sfrz_android.utils.DialogUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchAppsActivity activity;

    SearchEditorActionListener(SearchAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // Actions other than search return false so default handling goes on.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        } else {
            this.activity.hideSoftKeyboard();
            if (this.activity.searchedit.getEditableText().toString().trim().length() == 0) {
                DialogUtils.showToast(this.activity, "请输入关键字");
            } else {
                this.activity.searchApps(this.activity.searchedit.getEditableText().toString().trim());
            }

            // Returning true marks the search action as handled, even when the query was empty.
            return true;
        }
    }
}
