/*
 * Forwards debounced taps on the use control to SignHandActivity.myOnClick. The same method also
 * serves the re-sign control and tells the two apart by the passed view.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignHandUseClickListener extends DebouncingOnClickListener {
    final SignHandActivity_ViewBinding binding;
    final SignHandActivity activity;

    SignHandUseClickListener(SignHandActivity_ViewBinding binding, SignHandActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.myOnClick(view);
    }
}
