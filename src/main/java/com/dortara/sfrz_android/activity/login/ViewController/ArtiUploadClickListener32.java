package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click relay for ArtiUploadAllCersActivity; identical in behaviour to the other relays
 * for this activity.
 */
class ArtiUploadClickListener32 extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding binding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadClickListener32(ArtiUploadAllCersActivity_ViewBinding binding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.binding = binding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
