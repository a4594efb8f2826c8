/*
 * Lets the user view, regenerate and save a signature. onCreate binds the views and asks for the
 * current signature, and the generate text asks for a new one; both replies go to
 * SignImageRequestCallback. The save button posts signInfo's signName and signSn, but only while
 * signInfo is non-null. The hand-drawn option opens SignHandActivity and closes this screen.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;

import com.alibaba.fastjson.JSONObject;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import java.util.HashMap;

public class SignChangeActivity
  extends NewBaseActivity
{
  @BindView(R.id.iv_activity_sign_change)
  ImageView ivSign;
  /**
   * Null until something outside this class assigns it, and while it stays null the save button
   * does nothing.
   */
  JSONObject signInfo = null;
  
  // 1 loads the current signature, any other value generates a new one
  private void requestSign(int type)
  {
    String url;
    if (type == 1) {
      url = AppConstants.baseUrl + "/app/sign/get";
    } else {
      url = AppConstants.baseUrl + "/app/sign/generate";
    }
    ApiRequest.postJson(url, null, this, new SignImageRequestCallback(this, true, this));
  }
  
  private void saveSign()
  {
    HashMap params = new HashMap();
    // Both values are copied from signInfo unchanged; a missing key makes getString return null,
    // and that null is put into the map.
    params.put("signName", signInfo.getString("signName"));
    params.put("signSn", signInfo.getString("signSn"));
    ApiRequest.postJson(AppConstants.baseUrl + "/app/sign/set", params, this, new SignChangeRequestCallback(this, true, this));
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_sign_change;
  }
  
  @Override
  protected void setTitleText(TextView titleView)
  {
    titleView.setText("修改签名");
  }
  
  @OnClick({R.id.btn_activity_sign_change, R.id.tv_activity_sign_change, R.id.tv_activity_sign_change_hand})
  public void myOnClick(View view)
  {
    switch (view.getId())
    {
    default: 
      break;
    case R.id.tv_activity_sign_change_hand: 
      startActivity(new Intent(this, SignHandActivity.class));
      // finish removes this screen from the stack, so leaving the drawing screen does not come
      // back here.
      finish();
      break;
    case R.id.tv_activity_sign_change: 
      // Any value other than 1 selects the generate endpoint, so passing 2 asks for a new
      // signature.
      requestSign(2);
      break;
    case R.id.btn_activity_sign_change: 
      if (signInfo != null) {
        saveSign();
      }
      break;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // This runs once per creation, so the current signature is fetched when the screen opens and
    // not again on resume.
    requestSign(1);
  }
}
