/*
 * Base class for fingerprint back-ends. Subclasses set the hardware and enrollment flags and map
 * their events onto onSucceeded, onMismatch and onAuthError, which this class turns into
 * AttemptCallback calls. authenticate() resets the run and starts the back-end. cancel(), which
 * also runs after every final result, marks the run over and stops it, so later back-end events
 * are ignored.
 */
package com.tortelor.fingerlib.base;

import android.content.Context;

/**
 * One fingerprint back-end. It counts the failed attempts of a run: each mismatch reports the
 * attempts left, and the last allowed mismatch ends the run with onAuthError(false).
 */
public abstract class Authenticator {

    protected Context context;
    private final ErrorCallback errorCallback;

    private boolean hardwareDetected;
    private boolean enrolledFingerprints;

    private AttemptCallback attemptCallback;
    private int maxAttempts;
    private int failures;
    /**
     * Starts true so back-end events that arrive before the first authenticate() are dropped.
     */
    private boolean cancelled = true;

    public Authenticator(Context context, ErrorCallback errorCallback) {
        this.context = context;
        this.errorCallback = errorCallback;
    }

    public boolean isHardwareDetected() {
        return hardwareDetected;
    }

    public boolean hasEnrolledFingerprints() {
        return enrolledFingerprints;
    }

    public boolean isUsable() {
        return hardwareDetected && enrolledFingerprints;
    }

    protected void setHardwareDetected(boolean hardwareDetected) {
        this.hardwareDetected = hardwareDetected;
    }

    protected void setEnrolledFingerprints(boolean enrolledFingerprints) {
        this.enrolledFingerprints = enrolledFingerprints;
    }

    public void authenticate(int maxAttempts, AttemptCallback callback) {
        // A zero or negative limit falls back to 3 attempts.
        this.maxAttempts = maxAttempts <= 0 ? 3 : maxAttempts;
        this.attemptCallback = callback;
        this.failures = 0;
        this.cancelled = false;
        startAuthentication();
    }

    public void cancel() {
        cancelled = true;
        stopAuthentication();
    }

    /** Starts the back-end's recognition. */
    protected abstract void startAuthentication();

    /** Stops the back-end's recognition. */
    protected abstract void stopAuthentication();

    protected void onSucceeded() {
        if (cancelled) {
            return;
        }
        failures = maxAttempts;
        if (attemptCallback != null) {
            attemptCallback.onSucceeded();
        }
        cancel();
    }

    protected void onMismatch() {
        if (cancelled) {
            return;
        }
        // With 3 attempts, the first mismatch reports 2 left and the second reports 1. The third
        // reaches the limit and ends the run with onAuthError(false).
        if (++failures < maxAttempts) {
            if (attemptCallback != null) {
                attemptCallback.onFailed(maxAttempts - failures);
            }
            return;
        }
        // The run is cancelled before the callback, so it is already stopped when the caller hears
        // of it.
        cancel();
        if (attemptCallback != null) {
            attemptCallback.onAuthError(false);
        }
    }

    protected void onAuthError(boolean isLockedOut) {
        if (cancelled) {
            return;
        }
        // Locked before any attempt: the run could not start
        boolean lockedAtStart = isLockedOut && failures == 0;
        failures = maxAttempts;
        cancel();
        if (attemptCallback != null) {
            // A lockout before any mismatch gives onTooManyAttempts. A lockout after one mismatch
            // gives onAuthError(true).
            if (lockedAtStart) {
                attemptCallback.onTooManyAttempts();
            } else {
                attemptCallback.onAuthError(isLockedOut);
            }
        }
    }

    protected void onError(Throwable e) {
        // Errors are forwarded only when a receiver was given, and null throwables are dropped.
        if (errorCallback != null && e != null) {
            errorCallback.onError(e);
        }
    }
}
