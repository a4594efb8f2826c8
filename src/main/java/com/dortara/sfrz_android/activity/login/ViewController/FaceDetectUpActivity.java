/*
 * Uploads the recorded face video as soon as the screen is created, then routes on the reply.
 * onCreate reads the RegisterModel and sends its sid to the face video endpoint, along with the
 * file as the videoFile part when a path is set. FaceDetectUpCallback handles the request's reply.
 * onUploadResult opens FaceDetectResultActivity for code 3008, or WarnTinActivity with the message
 * for any other code, and closes this screen either way.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.io.File;
import java.util.HashMap;

public class FaceDetectUpActivity
  extends NewBaseActivity
{
  RegisterModel registerModel = null;
  
  @Override
  protected void setTitleText(TextView view)
  {
    view.setText("人脸识别认证");
  }
  
  final void onUploadResult(String data, String message, Integer code)
  {
    // code is unboxed here, so a null code throws. Example: 3008 goes to the result screen; any
    // other value, such as 500, goes to WarnTin with isok false and face_up 3.
    if (code.intValue() == 3008)
    {
      Intent intent = new Intent(this, FaceDetectResultActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("registerModel", this.registerModel);
      intent.putExtras(bundle);
      startActivity(intent);
      finish();
    }
    else
    {
      Intent intent = new Intent(this, WarnTinActivity.class);
      intent.putExtra("isok", false);
      intent.putExtra("face_up", 3);
      intent.putExtra("msg", message);
      startActivity(intent);
      finish();
    }
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // If reading the model throws, the upload is never sent and the screen stays open.
    try
    {
      this.registerModel = ((RegisterModel)getIntent().getExtras().getSerializable("registerModel"));
      uploadVideo();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_face_detect_up;
  }
  
  private void uploadVideo()
  {
    HashMap params = new HashMap();
    params.put("sid", this.registerModel.getSid());
    HashMap files = new HashMap();
    // With no path set, the request carries only the sid.
    if (this.registerModel.getVideoZhenpath() != null) {
      files.put("videoFile", new File(this.registerModel.getVideoZhenpath()));
    }
    ApiRequest.upload(AppConstants.baseUrl + "/app/register/face/video", params, files, this, new FaceDetectUpCallback(this, false, this));
  }
}
