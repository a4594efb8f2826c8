package com.dortara.sfrz_android.activity.home.ViewController;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the submit button of the modify-PIN screen whenever one of its three PIN fields changes.
 */
class PinInputWatcher implements TextWatcher {
    final ModifyPINActivity activity;

    PinInputWatcher(ModifyPINActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after each change, including deletions, so clearing any PIN field re-checks and
        // can disable the button.
        activity.updateSubmitButton();
    }
}
