/*
 * Shows the About screen: when created it fills in the app's version name, a background image and
 * a fixed description. It routes three taps: back closes the screen, and each of the two document
 * rows opens WebViewPreview with a PDF path and a title.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.ViewController.WebViewPreview;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppInfoUtils;

public class AboutComActivity extends NewBaseActivity {
  @BindView(R.id.versionlab) TextView versionlab;
  @BindView(R.id.bbb) LinearLayout bbb;
  @BindView(R.id.aboutcomtext) TextView aboutcomtext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The bound views are used right after this call, so they must already be bound when it
    // returns.
    super.onCreate(savedInstanceState);

    versionlab.setText(AppInfoUtils.getVersionName(this));
    bbb.setBackgroundResource(R.mipmap.about);

    aboutcomtext.setText("即时公证是基于契约互联电子公证技术推出的个人移动端应用，适用于“示例公司”推出的各类电子签约服务中的身份审核、扫码登录、签署认证等环节。既是一种法律上的效力保障，也是一种技术上的安全方式。");
  }

  /**
   * Left empty, so this screen sets no toolbar text of its own.
   */
  @Override protected void setTitleText(TextView toolbar) {

  }

  @Override protected int getLayoutId() {
    return R.layout.activity_about_com;
  }


  @OnClick({ R.id.mbackimg, R.id.yinsilay, R.id.yonghulay })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.yonghulay:
        Intent intent = new Intent(AboutComActivity.this, WebViewPreview.class);
        Bundle bundle = new Bundle();
        // Both document rows send the same two extra keys, path and title, and differ only in
        // their values; this one titles the user service agreement, the other the privacy terms.
        bundle.putSerializable("path", "https://docs.example/pdfh5/JSGZYHFWXY.pdf");
        bundle.putSerializable("title", "用户服务协议");
        intent.putExtras(bundle);
        startActivity(intent);

        break;
      case R.id.mbackimg:
        finish();
        break;
      case R.id.yinsilay:
        Intent privacyIntent = new Intent(AboutComActivity.this, WebViewPreview.class);
        Bundle privacyBundle = new Bundle();
        privacyBundle.putSerializable("path","https://docs.example/pdfh5/JSGZYSBHZY.pdf");
        privacyBundle.putSerializable("title", "隐私条款");
        privacyIntent.putExtras(privacyBundle);
        startActivity(privacyIntent);

        break;
    }
  }

}
