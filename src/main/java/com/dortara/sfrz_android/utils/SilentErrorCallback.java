package com.dortara.sfrz_android.utils;

import com.tortelor.fingerlib.base.ErrorCallback;

// Empty error callback: errors from the fingerprint library are ignored.
final class SilentErrorCallback implements ErrorCallback {
    /**
     * Same empty behaviour as IgnoreErrorCallback.
     */
    @Override
    public void onError(Throwable th) {
    }
}
