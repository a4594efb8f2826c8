/*
 * A full-screen pad where the user draws a signature and uploads it. The pad's listener enables or
 * disables the use button as strokes are drawn or cleared, and resign empties the pad. Use shows a
 * progress indicator, writes the pad's transparent bitmap to a file and uploads that file to the
 * hand-signature endpoint with SignHandCallback, which receives the reply. If saving or starting
 * the upload throws, the indicator is hidden again.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;

import com.cn.weslink.jsgz.R;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.io.File;
import java.util.HashMap;

public class SignHandActivity
  extends NewBaseActivity
{
  @BindView(R.id.btn_activity_sign_hand_use)
  Button btnUse;
  @BindView(R.id.signature_pad)
  SignaturePad signaturePad;
  
  private void setSignListener()
  {
    signaturePad.setOnSignedListener(new SignHandSignedListener(this));
  }
  
  private void uploadSign(String path)
  {
    HashMap files = new HashMap();
    // The drawing goes under the multipart field name file, and no other form fields are sent.
    files.put("file", new File(path));
    ApiRequest.upload(AppConstants.baseUrl + "/app/sign/hand", null, files, this, new SignHandCallback(this, true, this));
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_sign_hand;
  }
  
  protected void initData() {}
  
  @Override
  protected void setTitleText(TextView titleView)
  {
    titleView.setText("手绘签名");
  }
  
  @OnClick({R.id.btn_activity_sign_hand_resign, R.id.btn_activity_sign_hand_use})
  public void myOnClick(View view)
  {
    int id = view.getId();
    // The use button is tested first. Any other id is acted on only if it is the resign button,
    // and every other id is ignored.
    if (id != R.id.btn_activity_sign_hand_use)
    {
      if (id == R.id.btn_activity_sign_hand_resign) {
        signaturePad.clear();
      }
    }
    else
    {
      showLoading();
      try
      {
        // the drawn signature is stored as a PNG on external storage and then uploaded
        AppInfoUtils.saveBitmap(signaturePad.getTransparentSignatureBitmap(), "sign.png");
        // The path is built from the external storage root and AppConstants.appCode. Its file
        // name has to match the one passed to saveBitmap.
        uploadSign(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/sign.png");
      }
      catch (Exception e)
      {
        // If this line were removed, a failed save would leave the progress indicator showing,
        // because the upload and its callback are never reached.
        dismissLoading();
        e.printStackTrace();
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Hides the status bar so the pad gets the whole screen height.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    ButterKnife.bind(this);
    // The listener needs signaturePad, so it can only be attached after ButterKnife.bind has
    // filled that field.
    setSignListener();
  }
}
