/*
 * Fingerprint library error callback that drops every error it receives.
 */
package com.dortara.sfrz_android.utils;

import com.tortelor.fingerlib.base.ErrorCallback;

final class IgnoreErrorCallback implements ErrorCallback {
    @Override
    public void onError(Throwable th) {
    }
}
