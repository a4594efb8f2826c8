/*
 * Routes a click through ButterKnife's debouncing base class, which drops a quick repeat tap, and
 * hands the click that gets through to ArtiUploadAllCersActivity.onViewClicked with the clicked
 * view.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadHeadWithCardClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding binding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadHeadWithCardClickListener(ArtiUploadAllCersActivity_ViewBinding binding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.binding = binding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
