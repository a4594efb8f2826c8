/*
 * Consumes every child click in the certificate screen's expandable list without acting on it.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ExpandableListView;

class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final CheckCertificateActivity activity;

    ChildClickListener(CheckCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // Returning true reports the click as handled, so the list performs no default child-click
        // behaviour.
        return true;
    }
}
