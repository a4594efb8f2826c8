/*
 * Forwards a debounced click to ArtiUploadAllCersActivity.onViewClicked, which tells views apart
 * by the view passed in. The binding reference is held next to the activity, but the click path
 * does not read it.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadHeadClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding binding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadHeadClickListener(ArtiUploadAllCersActivity_ViewBinding binding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.binding = binding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
