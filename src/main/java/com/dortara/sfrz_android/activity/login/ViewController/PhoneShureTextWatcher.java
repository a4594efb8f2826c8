package com.dortara.sfrz_android.activity.login.ViewController;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the next button of the phone confirmation screen only while a code is entered.
 */
class PhoneShureTextWatcher implements TextWatcher {
    final PhoneShureActivity activity;

    PhoneShureTextWatcher(PhoneShureActivity activity) {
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
        // After trim(), whitespace-only input counts as empty, so spaces alone keep next disabled.
        // Clearing the field disables it again.
        activity.nextbtn.setEnabled(s.toString().trim().length() > 0);
    }
}
