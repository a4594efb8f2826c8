package com.dortara.sfrz_android.activity.home.ViewController;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the next button of the new-PIN screen whenever one of its two PIN fields changes.
 */
class PinTextWatcher implements TextWatcher {
    final ForgetSetPINActivity activity;

    PinTextWatcher(ForgetSetPINActivity activity) {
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
        // Called after every insert or delete, so the button state always reflects the two fields
        // as they now stand.
        activity.updateNextButton();
    }
}
