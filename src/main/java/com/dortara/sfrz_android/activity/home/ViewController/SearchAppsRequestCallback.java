/*
 * Fills the search screen's result list from a server response and refreshes its adapter. On
 * success it replaces activity.results with the objects in data.list; on failure the list is left
 * as it was. Both paths set the "no app" empty view, parented to the recycler view's parent.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.weslink.jsgz.R;

import java.util.Iterator;

class SearchAppsRequestCallback extends app.base.request.LoadingRequestCallback {
  final SearchAppsActivity activity;

  SearchAppsRequestCallback(SearchAppsActivity activity, boolean showProgress, Context context) {
    super(showProgress, context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response) {
    super.onSuccess(response);
    // Clearing first means that a missing or empty list leaves no stale rows from an earlier
    // search.
    this.activity.results.clear();
    JSONArray list = JSON.parseObject(response).getJSONObject("data").getJSONArray("list");

    if (list != null && list.size() > 0) {
      Iterator iterator = list.iterator();

      while (iterator.hasNext()) {
        JSONObject item = (JSONObject) iterator.next();
        this.activity.results.add(item);
      }
    }

    this.activity.adapter.notifyDataSetChanged();
    // Set only after notifyDataSetChanged, so the adapter already holds the new results.
    this.activity.adapter.setEmptyView(R.layout.item_no_app, (ViewGroup) this.activity.recyclerview.getParent());
  }

  @Override
  public void onFailure(String message, String errorMsg, Integer statusCode) {
    super.onFailure(message, errorMsg, statusCode);
    this.activity.adapter.setEmptyView(R.layout.item_no_app, (ViewGroup) this.activity.recyclerview.getParent());
  }
}
