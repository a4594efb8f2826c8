/*
 * Forwards debounced clicks on the front-card view of ArtiUploadAllCersActivity to onViewClicked,
 * passing the view so the activity can branch on its id like the other upload listeners.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArtiUploadFrontCardClickListener extends DebouncingOnClickListener {
    final ArtiUploadAllCersActivity_ViewBinding viewBinding;
    final ArtiUploadAllCersActivity activity;

    ArtiUploadFrontCardClickListener(ArtiUploadAllCersActivity_ViewBinding viewBinding, ArtiUploadAllCersActivity artiUploadAllCersActivity) {
        this.viewBinding = viewBinding;
        this.activity = artiUploadAllCersActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
