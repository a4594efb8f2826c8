/*
 * Shows the user's followed apps in a pull-to-refresh list. Every refresh, whether started by
 * resume, by showing the tab or by a pull, reaches loadApps through ApplicationRefreshListener,
 * and AppListCallback then refills apps and notifies AppAdapter. AppAdapter renders each
 * JSONObject row and attaches listeners that open the app or unfollow it; a successful unfollow
 * starts another refresh. apps is one list shared by the fragment, the adapter and the callback,
 * so it is cleared and refilled in place rather than replaced.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.request.ApiRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.weslink.jsgz.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortara.sfrz_android.activity.home.ViewController.SearchAppsActivity;
import com.dortara.sfrz_android.base.BaseFragment;
import com.dortara.sfrz_android.utils.AppConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//应用列表
public class ApplicationFragment extends BaseFragment {
    /**
     * Bound by ApplicationFragment_ViewBinding, so it is null after onDestroyView() runs unbind().
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set in onCreateView and used by onDestroyView to clear the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.meterfresh)
    SmartRefreshLayout meterfresh;

    /**
     * AppAdapter receives this same instance in its constructor, so assigning a new list here
     * would leave the adapter showing the old one.
     */
    List<JSONObject> apps = new ArrayList<>();

    AppAdapter adapter;

    public ApplicationFragment() {
    }

    /**
     * Set only by AppListCallback after it auto-opens a lone app, which limits that to once per
     * fragment instance.
     */
    public boolean autoOpened = false;

    /**
     * Posts with a null body; AppListCallback fills the list and ends the refresh whether the
     * request succeeds or fails.
     */
    final void loadApps() {
        ApiRequest.post(AppConstants.baseUrl + "/app/mc/app/list", null, this, new AppListCallback(this, false, getActivity()));

    }

    /**
     * On success UnfollowCallback calls meterfresh.autoRefresh(), which starts a refresh so the list reloads
     * without the removed app.
     */
    void unfollowApp(String appId) {
        // The app id becomes the last path segment, e.g. id 42 posts to baseUrl +
        // "/app/mc/unfollow/42".
        ApiRequest.postJson(AppConstants.baseUrl + "/app/mc/unfollow/" + appId, null, this, new UnfollowCallback(this, true, getActivity()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recyclerview and meterfresh and removes the add button's listener, as set up by
        // ApplicationFragment_ViewBinding.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_application;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list after 300 ms each time the fragment resumes; this is what first loads
        // it.
        meterfresh.autoRefresh(300);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity switches tabs with show/hide: when this tab is shown again, the list is
        // refreshed the same way.
        if (!hidden) {
            meterfresh.autoRefresh(300);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Rows are stacked vertically, one app per row.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm);
        adapter = new AppAdapter();
        recyclerview.setAdapter(adapter);
        // Any refresh, manual or from autoRefresh, now calls loadApps.
        meterfresh.setOnRefreshListener(new ApplicationRefreshListener(this));
        recyclerview.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass its scroll to a nested-scrolling
        // parent.
        recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * Adapter over apps; convert fills a row's title, description and icon and attaches that row's
     * click listeners.
     */
    public class AppAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
        // 供列表项的监听器访问所属的 fragment
        final ApplicationFragment fragment = ApplicationFragment.this;

        public AppAdapter() {
            // Passing apps itself means notifyDataSetChanged after mutating the list is enough to
            // redraw.
            super(R.layout.item_adapter_app_fragment, apps);
        }

        @Override
        protected BaseViewHolder createBaseViewHolder(View view) {
            // AutoUtils.auto scales the inflated row for the screen before the holder wraps it.
            com.zhy.autolayout.utils.AutoUtils.auto(view);
            return super.createBaseViewHolder(view);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, JSONObject jsonObject) {

            TextView apptitle = baseViewHolder.getView(R.id.apptitle);
            TextView appdetail = baseViewHolder.getView(R.id.appdetail);
            ImageView appicon = baseViewHolder.getView(R.id.appicon);
            apptitle.setText(jsonObject.getString("appName"));
            appdetail.setText(jsonObject.getString("appDesc"));

            // Loads the appIcon URL as a bitmap tied to the activity's lifecycle; AppIconTarget
            // turns it into a circle.
            com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> stringRequest = com.bumptech.glide.Glide.with(ApplicationFragment.this.getActivity()).asBitmap().load(jsonObject.getString("appIcon"));
            stringRequest.centerCrop();
            stringRequest.into(new AppIconTarget(this, appicon, appicon));
            SwipeMenuLayout swipel = baseViewHolder.getView(R.id.swipelay);
            View delete = baseViewHolder.getView(R.id.appdelete);
            // Listeners are rebuilt on every bind so a recycled holder refers to the JSONObject it
            // currently shows, not an earlier row's.
            delete.setOnClickListener(new DeleteClickListener(this, swipel, jsonObject));
            // A tap on the row body goes to AppEntryClickListener with this row's data.
            baseViewHolder.getView(R.id.rl_item_adapter_app_fragment).setOnClickListener(new AppEntryClickListener(this, jsonObject));
        }
    }

    /**
     * Starts a new auto-refresh after 300 ms, which reloads the list through loadApps.
     */
    public void finishRefresh() {
        meterfresh.autoRefresh(300);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after BaseFragment has produced the view, so the bound fields refer to views
        // inside it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.addapps)
    public void onViewClicked() {
        // When the opened activity closes and this fragment resumes, onResume refreshes the list.
        Intent addapp = new Intent(getActivity(), SearchAppsActivity.class);
        getActivity().startActivity(addapp);

    }
}
