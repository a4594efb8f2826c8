/*
 * Click handler for the confirm button that reports the switch to password entry, then dismisses.
 * With no callback set it does nothing and the dialog stays open.
 */
package com.tortelor.fingerlib;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final FingerprintDialog fragment;

    ConfirmClickListener(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.callback != null) {
            fragment.callback.onUsePassword();
            fragment.dismiss();
        }
    }
}
