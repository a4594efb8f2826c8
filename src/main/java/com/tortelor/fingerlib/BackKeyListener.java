/*
 * Returns true for the first back-key press, which the dialog treats as handled, so back does not
 * close it. Repeat events and other keys go through normally.
 */
package com.tortelor.fingerlib;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 拦截返回键
 */

class BackKeyListener implements DialogInterface.OnKeyListener{

    final FingerprintDialog fragment;

    BackKeyListener(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }
}
