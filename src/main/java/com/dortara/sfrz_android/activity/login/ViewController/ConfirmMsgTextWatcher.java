package com.dortara.sfrz_android.activity.login.ViewController;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button of the confirmation screen whenever the phone or a name part changes.
 */
class ConfirmMsgTextWatcher implements TextWatcher {
    final ConfirmMsgActivity activity;

    ConfirmMsgTextWatcher(ConfirmMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Also fires for programmatic setText, so the submit state follows every change to a watched
     * field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitState();
    }
}
