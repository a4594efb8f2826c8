/*
 * Shows one app's details and lets the user follow it, unfollow it or open it. The app id comes
 * from the launching Intent's appId extra and is appended to each request path. The detail request
 * starts in onCreate, follow runs on addbtn, and unfollow runs only after the one-item picker
 * opened by deletebtn reports a selection. The activity serves both as the picker's selection
 * listener and as the context for every request callback.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.CardTypePicker;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class AppDescribeActivity extends NewBaseActivity implements CardTypePicker.CardTypeSelectListener {
    @BindView(R.id.appicon)
    ImageView appicon;
    @BindView(R.id.titlelab)
    TextView titlelab;
    @BindView(R.id.detaillab)
    TextView detaillab;
    @BindView(R.id.haveaddlay)
    RelativeLayout haveaddlay;
    @BindView(R.id.notaddlay)
    LinearLayout notaddlay;//未添加
    /**
     * The app's entry URL, set from the detail reply of a followed app; gotobtn opens it.
     */
    String appUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadAppDetail();
    }

    @Override
    protected void setTitleText(TextView toolbar) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_describe;
    }

    @OnClick({R.id.mbackimg, R.id.addbtn, R.id.deletebtn,R.id.gotobtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mbackimg:
                finish();
                break;
            case R.id.addbtn://添加应用
                followApp();
                break;
            case  R.id.deletebtn://删除应用列表
                // The picker gets one entry, 删除应用 (delete app), so any selection stands for
                // unfollow.
                ArrayList<String> mList = new ArrayList<>();
                String one = "删除应用";
                mList.add(one);

                CardTypePicker.CardTypePickerBuilder builder = CardTypePicker.getBuilder();
                builder.setItems(mList);
                builder.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                builder.setBackground(new BitmapDrawable());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setOnItemSelectedListener(this);
                builder.setDimBackground(true);
                builder.setDimAmount(0.7f);
                CardTypePicker cardTypePicker = builder.create(this);
                cardTypePicker.show(view);

                break;
            case R.id.gotobtn:
                Intent intent = new Intent(AppDescribeActivity.this, WkSignwebviewActivity.class);
                // appUrl stays null until something assigns it, so a tap before then sends a null
                // appurl extra.
                intent.putExtra("appurl", appUrl);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onCardTypeSelected(String text, int position) {
        unfollowApp();
    }
    public void unfollowApp() {
        // A missing appId extra gives null, which string concatenation turns into a literal path
        // segment, for example /app/mc/unfollow/null.
        ApiRequest.postJson(AppConstants.baseUrl + "/app/mc/unfollow/" + getIntent().getStringExtra("appId"), null, this, new UnfollowAppCallback(this, true, this));
    }

    public void followApp() {
        ApiRequest.postJson(AppConstants.baseUrl + "/app/mc/follow/" + getIntent().getStringExtra("appId"), null, this, new FollowAppCallback(this, true, this));
    }

    public void loadAppDetail() {
        // Detail goes through ApiRequest.post while follow and unfollow use postJson; all three
        // send a null body and pass this activity as context.
        ApiRequest.post(AppConstants.baseUrl + "/app/mc/app/detail/" + getIntent().getStringExtra("appId"), null, this, new AppDetailCallback(this, true, this));
    }
}
