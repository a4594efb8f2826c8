/*
 * Error callback handed to FingerprintHelper that discards every reported Throwable.
 */
package com.tortelor.fingerlib;

import com.tortelor.fingerlib.base.ErrorCallback;

class IgnoreErrorCallback implements ErrorCallback {

    final FingerprintDialog fragment;

    IgnoreErrorCallback(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {

    }
}
