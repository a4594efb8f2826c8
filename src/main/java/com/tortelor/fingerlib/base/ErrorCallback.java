package com.tortelor.fingerlib.base;

/**
 * Receives exceptions thrown inside an authenticator (vendor or platform API).
 */
public interface ErrorCallback {
    /**
     * Never called with null, because the authenticator drops null exceptions.
     */
    void onError(Throwable e);
}
