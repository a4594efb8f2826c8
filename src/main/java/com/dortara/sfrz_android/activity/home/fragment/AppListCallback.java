/*
 * Handles the app-list response. On success it replaces fragment.apps with the entries of
 * data.list, redraws the adapter and sets the empty view; on failure it only ends the
 * pull-to-refresh and sets the empty view. When exactly one app comes back and none was
 * auto-opened yet, it opens that app's appEntry URL in WkSignwebviewActivity.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import app.base.request.LoadingRequestCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.ViewController.WkSignwebviewActivity;

class AppListCallback extends LoadingRequestCallback {
    final ApplicationFragment fragment;
    AppListCallback(ApplicationFragment fragment,boolean showLoading, Context context) {
        super(showLoading, context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // Runs before parsing, so the refresh spinner stops even if the body cannot be parsed.
        fragment.meterfresh.finishRefresh();
        // Cleared before the null check, so a null or empty list leaves the adapter with no rows
        // instead of the old ones.
        fragment.apps.clear();
        // Expects a body shaped like {"data":{"list":[...]}}; each element is kept as a JSONObject
        // whose appName, appDesc, appIcon, appEntry and appId fields are read later.
        JSONArray applist = JSON.parseObject(response).getJSONObject("data").getJSONArray("list");
        if (applist != null && applist.size() > 0) {
            for (Object app : applist) {
                fragment.apps.add((JSONObject) app);
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setEmptyView(R.layout.item_no_app, (ViewGroup) fragment.recyclerview.getParent());
        // autoOpened is never reset here, so the auto-open happens once: a first load with one app
        // opens it, and a later refresh that again returns one app does not.
        if (!fragment.autoOpened && fragment.apps.size() == 1) {
            fragment.autoOpened = true;
            Intent intent = new Intent(fragment.getActivity(), WkSignwebviewActivity.class);
            intent.putExtra("appurl", fragment.apps.get(0).getString("appEntry"));
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onFailure(String errMsg, String rspCode, Integer httpCode) {
        super.onFailure(errMsg, rspCode, httpCode);
        fragment.meterfresh.finishRefresh();
        fragment.adapter.setEmptyView(R.layout.item_no_app, (ViewGroup) fragment.recyclerview.getParent());
    }
}
