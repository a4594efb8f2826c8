/*
 * Hands debounced clicks on the next button of ArtiUploadAllCersActivity to onViewClicked with the
 * clicked view, sharing that single handler with the other upload-screen listeners.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadNextClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding viewBinding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadNextClickListener(ArtiUploadAllCersActivity_ViewBinding viewBinding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.viewBinding = viewBinding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
