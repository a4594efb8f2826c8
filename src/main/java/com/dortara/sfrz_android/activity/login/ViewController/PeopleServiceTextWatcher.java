package com.dortara.sfrz_android.activity.login.ViewController;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the next button of the manual verification form whenever one of its inputs changes.
 */
class PeopleServiceTextWatcher implements TextWatcher {
    /**
     * Held for the whole life of the watcher, so each field's watcher keeps the activity reachable
     * while it stays attached.
     */
    final PeopleServiceActivity activity;

    PeopleServiceTextWatcher(PeopleServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, including programmatic setText, so the button always reflects the
     * fields' final content.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButtonState();
    }
}
