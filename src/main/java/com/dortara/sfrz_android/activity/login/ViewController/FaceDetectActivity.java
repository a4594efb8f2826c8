/*
 * Runs the face-recognition step. On creation it reads the RegisterModel from the intent extras,
 * posts its sid to the face SMS endpoint and styles the agreement and read-aloud texts. The go
 * button requests camera, audio and storage permissions through HiPermission and reports to
 * FaceDetectPermissionCallback. A result with request code 6 that carries a videopath stores that
 * path on the model and opens FaceDetectUpActivity with it. The screen listens on EventBus from
 * onCreate until onDestroy, and a type 2 DataSynEvent switches it to its retry state.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.ButtonCountDownTimer;

import app.base.request.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceDetectActivity
  extends NewBaseActivity
{
  @BindView(R.id.btn_activity_face_go)
  Button btnActivityFaceGo;
  @BindView(R.id.btn_activity_face_send_again)
  Button btnActivityFaceSendAgain;
  /**
   * Created in onCreate over the send-again button with a 60000 ms span and 1000 ms ticks, which
   * is 60 ticks; onStop calls its onFinish.
   */
  ButtonCountDownTimer sendAgainTimer;
  @BindView(R.id.tv_activity_face_phone)
  TextView tvActivityFacePhone;
  @BindView(R.id.tv_activity_face_phone_retry)
  TextView tvActivityFacePhoneRetry;
  @BindView(R.id.tv_activity_face_read_loud)
  TextView tvActivityFaceReadLoud;
  @BindView(R.id.tv_activity_face_tips)
  TextView tvActivityFaceTips;
  @BindView(R.id.tv_activity_face_url)
  TextView tvActivityFaceUrl;
  /**
   * Shared with openUploadActivity, sendSmsCode and onActivityResult; it keeps the null default if
   * the extras cannot be read.
   */
  RegisterModel registerModel = null;
  
  /**
   * Passes the model, which now holds the recorded video path, to the upload screen under the same
   * "registerModel" key the other face screens read.
   */
  private void openUploadActivity()
  {
    Intent intent = new Intent(this, FaceDetectUpActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("registerModel", this.registerModel);
    intent.putExtras(bundle);
    startActivity(intent);
  }
  
  private void initViews()
  {
    try
    {
      // Any exception thrown while reading the extras is printed and swallowed, so setup goes on
      // with registerModel still null.
      this.registerModel = ((RegisterModel)getIntent().getExtras().getSerializable("registerModel"));
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The SMS request goes out during setup, before the user touches anything.
    sendSmsCode();
    // Colour the two link ranges of the hint text and make them clickable
    SpannableString urlText = new SpannableString(this.tvActivityFaceUrl.getText());
    // Offsets are character indices into the layout's text, end exclusive: characters 11–18 get
    // the blue colour and the agreement span, and 20–25 get the privacy span. setSpan throws if
    // the text is shorter than an end offset.
    urlText.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")), 11, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    urlText.setSpan(new UserAgreementSpan(this), 11, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    urlText.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")), 20, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    urlText.setSpan(new PrivacyClickableSpan(this), 20, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    // LinkMovementMethod routes touches to the clickable spans; the transparent highlight colour
    // hides the tap highlight on them.
    this.tvActivityFaceUrl.setMovementMethod(LinkMovementMethod.getInstance());
    this.tvActivityFaceUrl.setHighlightColor(getResources().getColor(android.R.color.transparent));
    this.tvActivityFaceUrl.setText(urlText);
    // Characters 11 through 31 of the read-aloud text are set bold.
    SpannableString readLoudText = new SpannableString(this.tvActivityFaceReadLoud.getText());
    readLoudText.setSpan(new StyleSpan(Typeface.BOLD), 11, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    this.tvActivityFaceReadLoud.setText(readLoudText);
  }
  
  /**
   * Posts the model's sid to the face SMS endpoint and lets FaceDetectSmsCallback handle the
   * reply; registerModel must be set before this runs.
   */
  private void sendSmsCode()
  {
    HashMap params = new HashMap();
    params.put("sid", this.registerModel.getSid());
    ApiRequest.postJson(AppConstants.baseUrl + "/app/register/face/sms", params, this, new FaceDetectSmsCallback(this, true, this));
  }
  
  @Override
  protected void setTitleText(TextView view)
  {
    view.setText("人脸识别认证");
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // The && chain stops early, so data is only read for a non-cancelled result with request code
    // 6. Example: RESULT_OK, code 6 and a videopath extra sets the path and opens the upload
    // screen. A cancelled result or a missing path leaves the screen as it is.
    if ((resultCode != RESULT_CANCELED) && (requestCode == 6) && (data.getStringExtra("videopath") != null))
    {
      String videoPath = data.getStringExtra("videopath");
      this.registerModel.setVideoZhenpath(videoPath);
      openUploadActivity();
    }
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    // Pairs with the isRegistered check in onDestroy, so unregistering happens only if this
    // registration took place.
    EventBus.getDefault().register(this);
    this.sendAgainTimer = new ButtonCountDownTimer(this.btnActivityFaceSendAgain, 60000L, 1000L);
    initViews();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onMessageEvent(DataSynEvent event)
  {
    System.out.println("---zzz-------FaceDetectActivity-------onMessageEvent-------event.getType() = " + event.getType());
    // Type 2 is the event FaceDetectResultActivity posts from its redo button. It shows the retry
    // link, disables the go button and hides send-again.
    if (event.getType() == 2)
    {
      this.tvActivityFacePhoneRetry.setVisibility(View.VISIBLE);
      this.btnActivityFaceGo.setEnabled(false);
      this.btnActivityFaceSendAgain.setVisibility(View.GONE);
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    // Calls onFinish straight away when the screen stops, without waiting for the countdown to run
    // out.
    this.sendAgainTimer.onFinish();
  }
  
  /**
   * The switch handles the go, send-again and retry ids; any other id reaches default, and nothing
   * happens.
   */
  @OnClick({2131297028, 2131296409, 2131296412, 2131297025})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    case R.id.btn_activity_face_go:
    {
      // All four permissions are requested in a single dialog, whose title, message, animation and
      // style are set below.
      List<PermissionItem> permissions = new ArrayList<>();
      permissions.add(new PermissionItem("android.permission.CAMERA", "相机", R.drawable.permission_ic_camera));
      permissions.add(new PermissionItem("android.permission.RECORD_AUDIO", "录音", R.drawable.permission_ic_micro_phone));
      permissions.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", "存储", R.drawable.permission_ic_storage));
      permissions.add(new PermissionItem("android.permission.READ_EXTERNAL_STORAGE", "读取", R.drawable.permission_ic_storage));
      HiPermission hiPermission = HiPermission.create(this);
      hiPermission.title("权限请求");
      hiPermission.permissions(permissions);
      hiPermission.msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机、读写、录音权限，用于拍摄证明视频");
      hiPermission.animStyle(R.style.PermissionAnimScale);
      hiPermission.style(R.style.PermissionDefaultNormalStyle);
      hiPermission.checkMutiPermission(new FaceDetectPermissionCallback(this));
      break;
    }
    // Send-again and the retry link both repeat the same SMS request.
    case R.id.btn_activity_face_send_again:
      sendSmsCode();
      break;
    case R.id.tv_activity_face_phone_retry:
      sendSmsCode();
      break;
    default:
      break;
    }
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_face_detect;
  }
}
