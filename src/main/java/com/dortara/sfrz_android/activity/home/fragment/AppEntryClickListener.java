/*
 * Click handler for one application entry in ApplicationFragment's list: it opens
 * WkSignwebviewActivity, passing the entry's appEntry field as the appurl extra.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dortara.sfrz_android.activity.home.ViewController.WkSignwebviewActivity;

class AppEntryClickListener implements View.OnClickListener {
    private final ApplicationFragment.AppAdapter adapter;
    private final JSONObject item;

    AppEntryClickListener(ApplicationFragment.AppAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's fragment supplies both the context for the intent and the startActivity
        // call.
        final Intent intent = new Intent(adapter.fragment.getActivity(), WkSignwebviewActivity.class);
        // A fastjson getString on a missing key yields null, so the extra is then null.
        intent.putExtra("appurl", item.getString("appEntry"));
        adapter.fragment.startActivity(intent);
    }
}
