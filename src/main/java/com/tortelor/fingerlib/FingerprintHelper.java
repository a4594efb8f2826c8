/*
 * Picks a fingerprint backend and offers availability checks and authentication over it.
 * chooseAuthenticator always tries the SDK backend, then compat and legacy if enabled. The last
 * backend with detected hardware becomes the candidate, and the first with enrolled fingerprints
 * becomes the active one and ends the search, so the enable flags must be set first.
 * setAuthCallback then reports at once whether hardware is missing, nothing is enrolled, or all is
 * ready. authenticate and cancel forward to the active backend.
 */
package com.tortelor.fingerlib;

import android.content.Context;

import com.tortelor.fingerlib.base.AttemptCallback;
import com.tortelor.fingerlib.base.AuthCallback;
import com.tortelor.fingerlib.base.Authenticator;
import com.tortelor.fingerlib.base.ErrorCallback;
import com.tortelor.fingerlib.impl.CompatAuthenticator;
import com.tortelor.fingerlib.impl.LegacyAuthenticator;
import com.tortelor.fingerlib.impl.SdkAuthenticator;

/**
 *  优先sdk指纹
 */
public class FingerprintHelper {

    protected Context context;
    /**
     * Set only when a backend reported enrolled fingerprints during chooseAuthenticator; otherwise
     * it stays null.
     */
    protected Authenticator activeAuthenticator;
    /**
     * The last backend checked that reported hardware; it answers the availability and enrollment
     * checks when there is no usable active backend.
     */
    protected Authenticator candidateAuthenticator;

    protected AuthCallback authCallback;
    protected ErrorCallback errorCallback;

    protected boolean sdkEnabled = false;
    protected boolean compatEnabled = false;
    protected boolean legacyEnabled = false;

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void chooseAuthenticator() {
        // The SDK backend is built whatever sdkEnabled holds; the flag goes into its constructor.
        Authenticator sdkAuthenticator = new SdkAuthenticator(this.context, this.errorCallback, this.sdkEnabled);
        if (sdkAuthenticator.isHardwareDetected()) {
            this.candidateAuthenticator = sdkAuthenticator;
            if (sdkAuthenticator.hasEnrolledFingerprints()) {
                this.activeAuthenticator = sdkAuthenticator;
                return;
            }
        }
        if (this.compatEnabled) {
            Authenticator compatAuthenticator = new CompatAuthenticator(this.context, this.errorCallback);
            if (compatAuthenticator.isHardwareDetected()) {
                this.candidateAuthenticator = compatAuthenticator;
                if (compatAuthenticator.hasEnrolledFingerprints()) {
                    this.activeAuthenticator = compatAuthenticator;
                    return;
                }
            }
        }
        if (this.legacyEnabled) {
            Authenticator legacyAuthenticator = new LegacyAuthenticator(this.context, this.errorCallback);
            if (legacyAuthenticator.isHardwareDetected()) {
                this.candidateAuthenticator = legacyAuthenticator;
                if (legacyAuthenticator.hasEnrolledFingerprints()) {
                    this.activeAuthenticator = legacyAuthenticator;
                }
            }
        }
    }

    public void setSdkEnabled(boolean enabled) {
        this.sdkEnabled = enabled;
    }

    /**
     * A usable active backend means true; otherwise the candidate's hardware decides. E.g. compat
     * hardware with nothing enrolled leaves active null and candidate compat, giving true.
     */
    public boolean isAvailable() {
        if (!hasActiveAuthenticator()) {
            if (this.candidateAuthenticator == null) {
                return false;
            }
            if (!this.candidateAuthenticator.isHardwareDetected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same pattern as isAvailable. The compat-without-enrollment case gives false here, which
     * leads setAuthCallback to report no fingerprint enrolled.
     */
    public boolean isEnrolled() {
        if (!hasActiveAuthenticator()) {
            if (this.candidateAuthenticator == null) {
                return false;
            }
            if (!this.candidateAuthenticator.hasEnrolledFingerprints()) {
                return false;
            }
        }
        return true;
    }

    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
        if (this.authCallback != null) {
            // Hardware is checked before enrollment. Called before chooseAuthenticator, both
            // backends are null and this reports hardware unavailable.
            if (!isAvailable()) {
                this.authCallback.onHardwareUnavailable();
            } else if (!isEnrolled()) {
                this.authCallback.onNoFingerprintEnrolled();
            } else {
                this.authCallback.onReady();
            }

        }
    }

    public boolean hasActiveAuthenticator() {
        // isUsable is re-checked on every call, so an active backend that stops being usable
        // counts as absent.
        return this.activeAuthenticator != null && this.activeAuthenticator.isUsable();
    }

    public void authenticate(int maxAttempts, AttemptCallback callback) {
        // With no usable backend this returns without calling the callback, so the caller gets no
        // result.
        if (!hasActiveAuthenticator()) {
            return;
        }
        this.activeAuthenticator.authenticate(maxAttempts, callback);
    }

    public void cancel() {
        // Only a null check here; cancel is forwarded even when the active backend is no longer
        // usable.
        if (this.activeAuthenticator != null) {
            this.activeAuthenticator.cancel();
        }
    }

    public void setLegacyEnabled(boolean legacyEnabled) {
        this.legacyEnabled = legacyEnabled;
    }

    public void setCompatEnabled(boolean compatEnabled) {
        this.compatEnabled = compatEnabled;
    }
}
