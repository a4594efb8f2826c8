/*
 * Reacts to FingerprintHelper's readiness report. Missing hardware or no enrolled fingerprint
 * shows a toast and dismisses the dialog, and readiness starts listening. It is invoked from
 * setAuthCallback inside onCreateDialog.
 */
package com.tortelor.fingerlib;

import android.widget.Toast;

import com.tortelor.fingerlib.base.AuthCallback;

class DialogAuthCallback implements AuthCallback{

    final FingerprintDialog fragment;

    DialogAuthCallback(FingerprintDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHardwareUnavailable() {
        Toast.makeText(fragment.getActivity(), "硬件不支持", Toast.LENGTH_SHORT).show();
        fragment.dismiss();
    }

    @Override
    public void onReady() {
        this.fragment.startListening();
    }

    @Override
    public void onNoFingerprintEnrolled() {
        Toast.makeText(fragment.getActivity(), "请先进入手机--设置，录入至少一个指纹", Toast.LENGTH_SHORT).show();
        fragment.dismiss();
    }
}
