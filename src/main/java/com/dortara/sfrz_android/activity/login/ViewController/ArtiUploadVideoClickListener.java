/*
 * Hands debounced clicks to ArtiUploadAllCersActivity.onViewClicked unchanged. The activity, not
 * this listener, picks the action from the view it receives, so several listeners like this one
 * can share that handler.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadVideoClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding binding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadVideoClickListener(ArtiUploadAllCersActivity_ViewBinding binding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.binding = binding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
