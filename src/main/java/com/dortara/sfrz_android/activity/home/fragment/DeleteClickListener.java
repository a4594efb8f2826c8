/*
 * Handles an app row's delete button: it closes the row's swipe menu, then asks the fragment to
 * unfollow the app named by appId in the row's JSONObject.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

class DeleteClickListener implements View.OnClickListener {
    final SwipeMenuLayout layout;
    final JSONObject appObject;
    final ApplicationFragment.AppAdapter adapter;
    DeleteClickListener(ApplicationFragment.AppAdapter adapter, SwipeMenuLayout swipel, JSONObject jsonObject) {
        this.adapter = adapter;
        layout = swipel;
        appObject = jsonObject;
    }

    @Override
    public void onClick(View v) {
        layout.quickClose();
        // The row stays in apps until UnfollowCallback's success triggers a refresh that reloads
        // the list.
        adapter.fragment.unfollowApp(appObject.getString("appId"));
    }
}
