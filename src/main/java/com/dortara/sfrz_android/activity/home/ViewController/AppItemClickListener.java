/*
 * Opens the app detail screen when a search result row is tapped, passing that row's "appId"
 * string to AppDescribeActivity. The adapter's activity serves both as the Intent context and as
 * the caller of startActivity.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

class AppItemClickListener implements android.view.View.OnClickListener {
  final JSONObject item;

  final SearchAppsActivity.AppAdapter adapter;

  AppItemClickListener(SearchAppsActivity.AppAdapter adapter, JSONObject item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.activity, AppDescribeActivity.class);
    intent.putExtra("appId", this.item.getString("appId"));
    this.adapter.activity.startActivity(intent);
  }
}
