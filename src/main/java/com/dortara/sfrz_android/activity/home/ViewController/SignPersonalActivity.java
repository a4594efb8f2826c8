/*
 * Shows the user's current signature and fetches it again from the server every time the screen
 * comes back to the front. A change made on SignChangeActivity therefore shows up on return. The
 * reply goes to SignPersonalCallback. The change button opens SignChangeActivity, and the back
 * view closes this screen.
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

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

public class SignPersonalActivity
  extends NewBaseActivity
{
  @BindView(R.id.iv_activity_sign_personal)
  ImageView ivSign;
  @BindView(R.id.tv_activity_sign_personal_style_content)
  TextView tvContent;
  @BindView(R.id.tv_activity_sign_personal_no_content)
  TextView tvSn;
  
  private void loadSign()
  {
    ApiRequest.postJson(AppConstants.baseUrl + "/app/sign/get", null, this, new SignPersonalCallback(this, true, this));
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_sign_personal;
  }
  
  @Override
  protected void setTitleText(TextView titleView)
  {
    titleView.setText("修改签名图样");
  }
  
  @OnClick({R.id.nav_back, R.id.btn_activity_sign_personal})
  public void myOnClick(View view)
  {
    int id = view.getId();
    // Anything that is not the change button acts only if it is nav_back, and every other id is
    // ignored.
    if (id != R.id.btn_activity_sign_personal)
    {
      if (id == R.id.nav_back) {
        finish();
      }
    }
    else {
      startActivity(new Intent(this, SignChangeActivity.class));
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    // onResume always follows onCreate, so loading here also covers the first display.
    loadSign();
  }
}
