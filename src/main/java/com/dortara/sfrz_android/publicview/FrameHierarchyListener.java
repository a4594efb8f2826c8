/*
 * Asks the owning MyFrameLayout to dispatch window insets again each time a child is added, so the
 * new child receives them; removing a child triggers nothing.
 */
package com.dortara.sfrz_android.publicview;

import android.view.View;
import android.view.ViewGroup;

class FrameHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    final MyFrameLayout frameLayout;

    FrameHierarchyListener(MyFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        frameLayout.requestApplyInsets();
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
