/*
 * Shows a search box with the keyboard already open and lists the apps the server returns for a
 * typed name. onCreate sets up a vertical list whose adapter reads the shared results list, and it
 * hands editor actions to SearchEditorActionListener. searchApps posts the name to the app search
 * endpoint and passes SearchAppsRequestCallback to receive the reply. Each row shows a name, a
 * description and an icon, and it opens through AppItemClickListener. Cancel hides the keyboard
 * and closes the screen.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.request.ApiRequest;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchAppsActivity
  extends NewBaseActivity
{
  AppAdapter adapter;
  @BindView(R.id.cancle)
  TextView cancle;
  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;
  /**
   * This is the adapter's backing list, because AppAdapter passes this same list to its base
   * class. The rows shown therefore come from whatever this list holds when the adapter next
   * redraws.
   */
  List<JSONObject> results = new ArrayList();
  @BindView(R.id.searchedit)
  EditText searchedit;
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_search_apps;
  }
  
  @Override
  protected void setTitleText(TextView titleView) {}
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    showSoftInput(searchedit);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerview.setLayoutManager(layoutManager);
    adapter = new AppAdapter();
    recyclerview.setAdapter(adapter);
    // A fixed size lets RecyclerView skip measuring itself again when items change. With nested
    // scrolling turned off, the list scrolls on its own instead of sharing its scroll with a
    // parent.
    recyclerview.setHasFixedSize(true);
    recyclerview.setNestedScrollingEnabled(false);
    searchedit.setOnEditorActionListener(new SearchEditorActionListener(this));
  }
  
  @OnClick({R.id.cancle})
  public void onViewClicked()
  {
    hideSoftKeyboard();
    finish();
  }
  
  void searchApps(String appName)
  {
    // The query is sent as the single form field appName exactly as received. Nothing here trims
    // it or checks that it is empty, so an empty string is posted unchanged.
    HashMap params = new HashMap();
    params.put("appName", appName);
    ApiRequest.post(AppConstants.baseUrl + "/app/mc/app/search", params, this, new SearchAppsRequestCallback(this, true, this));
  }

  /**
   * Draws each JSON row with the apps_item layout, backed by the activity's results list.
   */
  public class AppAdapter
    extends BaseQuickAdapter<JSONObject, BaseViewHolder>
  {
    // 供列表项的图标和点击监听器访问所属的 activity
    final SearchAppsActivity activity = SearchAppsActivity.this;

    public AppAdapter()
    {
      super(R.layout.apps_item, SearchAppsActivity.this.results);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view)
    {
      // AutoUtils rescales the freshly inflated row for the screen before its holder is built, so
      // each row view is adjusted once, when it is created.
      AutoUtils.auto(view);
      return super.createBaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item)
    {
      TextView titleView = helper.getView(R.id.apptitle);
      TextView detailView = helper.getView(R.id.appdetail);
      ImageView iconView = helper.getView(R.id.appicon);
      // fastjson's getString returns null for a missing key, and setText(null) leaves that text
      // view empty.
      titleView.setText(item.getString("appName"));
      detailView.setText(item.getString("appDesc"));
      // The icon comes from the row's "appIcon" value and reaches the row's image view through
      // RoundIconTarget.
      com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = com.bumptech.glide.Glide.with(SearchAppsActivity.this).asBitmap().load(item.getString("appIcon"));
      // centerCrop scales the bitmap to fill the target and crops whatever overflows before
      // RoundIconTarget receives it.
      request.centerCrop();
      request.into(new RoundIconTarget(this, iconView, iconView));
      // Tapping the row hands that row's own object to AppItemClickListener.
      helper.getView(R.id.adapter_app_fragment).setOnClickListener(new AppItemClickListener(this, item));
    }
  }
}
