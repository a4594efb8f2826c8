package com.tortelor.fingerlib.impl;

import android.content.Context;

import com.tortelor.fingerlib.base.Authenticator;
import com.tortelor.fingerlib.base.ErrorCallback;

/**
 * An older vendor fingerprint SDK that this build does not ship: it always reports no hardware, so
 * FingerprintHelper never picks it.
 */
public class LegacyAuthenticator extends Authenticator {

    public LegacyAuthenticator(Context context, ErrorCallback errorCallback) {
        super(context, errorCallback);
    }

    /**
     * Same as CompatAuthenticator: any run fails immediately with onAuthError(false), since no
     * recognition ever starts.
     */
    @Override
    protected void startAuthentication() {
        onAuthError(false);
    }

    @Override
    protected void stopAuthentication() {
    }
}
