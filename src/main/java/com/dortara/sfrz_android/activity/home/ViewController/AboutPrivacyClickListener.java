/*
 * Forwards debounced taps on the about screen's privacy control to AboutComActivity.onViewClicked,
 * passing the tapped view so that one shared method can branch on it.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutPrivacyClickListener extends DebouncingOnClickListener {
    final AboutComActivity_ViewBinding binding;
    final AboutComActivity activity;

    AboutPrivacyClickListener(AboutComActivity_ViewBinding binding, AboutComActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
