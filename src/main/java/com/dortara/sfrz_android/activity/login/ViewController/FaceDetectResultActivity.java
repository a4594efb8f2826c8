/*
 * Shows the result of a face upload and offers two ways forward, and both close this screen. The
 * manual button sets card type "1" and take-picture type 2 on the model and opens
 * ArtiUploadAllCersActivity with it. The redo button posts a type 2 DataSynEvent, which
 * FaceDetectActivity answers by showing its retry state.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;

import org.greenrobot.eventbus.EventBus;

public class FaceDetectResultActivity
  extends NewBaseActivity
{
  private RegisterModel registerModel;
  
  @Override
  protected void setTitleText(TextView view)
  {
    view.setText("人脸识别认证");
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Unlike the other face screens, this read has no try block, so missing extras make onCreate
    // throw.
    this.registerModel = ((RegisterModel)getIntent().getExtras().getSerializable("registerModel"));
  }
  
  @OnClick({2131296410, 2131296411})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    case R.id.btn_activity_face_result_man:
    {
      this.registerModel.setCardType("1");
      this.registerModel.setTakepicType(2);
      Intent intent = new Intent(this, ArtiUploadAllCersActivity.class);
      Bundle bundle = new Bundle();
      bundle.putSerializable("registerModel", this.registerModel);
      intent.putExtras(bundle);
      startActivity(intent);
      // Finishing here means that going back from the manual upload flow skips this result screen.
      finish();
      break;
    }
    case R.id.btn_activity_face_result_re_do:
    {
      DataSynEvent event = new DataSynEvent();
      event.setType(2);
      EventBus.getDefault().post(event);
      finish();
      break;
    }
    default:
      break;
    }
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_face_detect_result;
  }
}
