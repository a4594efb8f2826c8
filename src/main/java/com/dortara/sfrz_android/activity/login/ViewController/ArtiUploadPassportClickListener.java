/*
 * Forwards debounced clicks on the passport view of ArtiUploadAllCersActivity to onViewClicked,
 * giving the activity the clicked view so it can choose the action by id.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadPassportClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding viewBinding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadPassportClickListener(ArtiUploadAllCersActivity_ViewBinding viewBinding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.viewBinding = viewBinding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
