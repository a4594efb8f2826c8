/*
 * Fingerprint back-end over the platform FingerprintManager. The constructor reads hardware and
 * enrollment state once. Each run creates a CancellationSignal and registers an SdkAuthCallback,
 * which forwards success, mismatch and error events to the base class's counting. Stopping cancels
 * the signal, and the cancel error that follows is ignored. Throwables from the platform go to
 * onError.
 */
package com.tortelor.fingerlib.impl;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.tortelor.fingerlib.base.Authenticator;
import com.tortelor.fingerlib.base.ErrorCallback;

/**
 * The platform fingerprint API (android.hardware.fingerprint, API 23+). sdkEnabled only admits
 * older versions, where the platform API is absent anyway.
 */
public class SdkAuthenticator extends Authenticator {

    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    public SdkAuthenticator(Context context, ErrorCallback errorCallback, boolean sdkEnabled) {
        super(context, errorCallback);
        // Below API 23 without sdkEnabled, the manager is never looked up, so both flags stay
        // false and isUsable() is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !sdkEnabled) {
            return;
        }
        try {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // A missing service leaves both flags false.
            if (fingerprintManager != null) {
                setHardwareDetected(fingerprintManager.isHardwareDetected());
                setEnrolledFingerprints(fingerprintManager.hasEnrolledFingerprints());
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    protected void startAuthentication() {
        try {
            // Each run gets a fresh signal, because a cancelled signal stays cancelled.
            cancellationSignal = new CancellationSignal();
            fingerprintManager.authenticate(null, cancellationSignal, 0, new SdkAuthCallback(this), null);
        } catch (Throwable e) {
            onError(e);
            // If the call throws, the run still ends through onAuthError(false), so the caller
            // learns it is over.
            onAuthError(false);
        }
    }

    @Override
    protected void stopAuthentication() {
        try {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
                // Cleared so that a second stop does nothing.
                cancellationSignal = null;
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    private static class SdkAuthCallback extends FingerprintManager.AuthenticationCallback {
        final SdkAuthenticator authenticator;

        SdkAuthCallback(SdkAuthenticator authenticator) {
            this.authenticator = authenticator;
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            authenticator.onSucceeded();
        }

        @Override
        public void onAuthenticationFailed() {
            authenticator.onMismatch();
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // A cancel we asked for ends the run quietly
            if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                return;
            }
            // Only the two lockout codes count as locked out. Any other error ends the run as a
            // plain failure.
            authenticator.onAuthError(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT);
        }
    }
}
