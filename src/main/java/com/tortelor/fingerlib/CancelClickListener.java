/*
 * Click handler for the cancel button; it dismisses the dialog fragment without notifying its
 * callback.
 */
package com.tortelor.fingerlib;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final FingerprintDialog fragment;

    CancelClickListener(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
