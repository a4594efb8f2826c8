/*
 * Ties a bound view of AcctivateAuxiliariesActivity to that activity's single click handler. Every
 * such view shares one entry point and is told apart by the view passed in.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the clicked view to onViewClicked.
 */
class AuxiliariesActivityClickListener extends DebouncingOnClickListener {
    final AcctivateAuxiliariesActivity_ViewBinding binding;
    final AcctivateAuxiliariesActivity activity;
    AuxiliariesActivityClickListener(AcctivateAuxiliariesActivity_ViewBinding binding, AcctivateAuxiliariesActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
