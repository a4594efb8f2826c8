/*
 * Refresh listener set on the fragment's refresh layout; its callback a reloads the app list
 * through loadApps.
 */
package com.dortara.sfrz_android.activity.home.fragment;

class ApplicationRefreshListener  implements com.scwang.smartrefresh.layout.e.c_2 {
    final ApplicationFragment fragment;
    ApplicationRefreshListener(ApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        fragment.loadApps();
    }
}
