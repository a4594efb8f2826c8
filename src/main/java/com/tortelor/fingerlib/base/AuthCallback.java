package com.tortelor.fingerlib.base;

/**
 * State of the chosen authenticator, reported once by FingerprintHelper.setAuthCallback.
 */
public interface AuthCallback {
    void onHardwareUnavailable();

    void onNoFingerprintEnrolled();

    void onReady();
}
