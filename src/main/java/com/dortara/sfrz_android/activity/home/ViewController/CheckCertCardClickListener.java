/*
 * Keeps both the view binding and the activity, but only the activity is used when a click
 * arrives.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarding the view to CheckCertificateActivity.myOnClick; it is identical to
 * CheckCertBackClickListener.
 */
class CheckCertCardClickListener extends DebouncingOnClickListener {
    final CheckCertificateActivity activity;
    final CheckCertificateActivity_ViewBinding binding;

    CheckCertCardClickListener(CheckCertificateActivity_ViewBinding binding, CheckCertificateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so myOnClick must tell this view apart from other
        // controls by the view it receives.
        this.activity.myOnClick(view);
    }
}
