/*
 * Forwards debounced clicks on the back-card view of ArtiUploadAllCersActivity to its
 * onViewClicked with the clicked view, where the id decides which action to take.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadBackCardClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding viewBinding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadBackCardClickListener(ArtiUploadAllCersActivity_ViewBinding viewBinding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.viewBinding = viewBinding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
