package com.dortara.sfrz_android.activity.home.ViewController;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Enables the next button of an SMS-code screen (forget PIN, recovery QR) only while the code
 * field holds text.
 */
class CodeTextWatcher implements TextWatcher {
    final Button nextbtn;

    CodeTextWatcher(ForgetPINValidPhoneActivity activity) {
        // The button is captured at construction, so this must be built after the activity's
        // nextbtn is bound.
        this.nextbtn = activity.nextbtn;
    }

    CodeTextWatcher(RecoverKeyActivity activity) {
        this.nextbtn = activity.nextbtn;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming keeps an all-space entry disabled: "  " disables the button, " 12" enables it.
        nextbtn.setEnabled(s.toString().trim().length() > 0);
    }
}
