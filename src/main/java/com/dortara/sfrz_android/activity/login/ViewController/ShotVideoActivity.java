/*
 * Records a front-camera proof video. Its mode is chosen by the "type" intent extra. In type 0 it
 * reads the RegisterModel extra and shows a statement with the user's name and phone number to
 * read aloud. In any other type it shows instructions to read the SMS code and caps recording at
 * 5000 ms. The camera is opened and closed with the activity lifecycle. Recording events are
 * handed to VideoRecordedCallback and ShotVideoRecordListener. The againbtn and shurebtn buttons
 * set the confirmed flag and stop the recording button.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.otaliastudios.cameraview.CameraView;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.VideoRecordingButton;
import com.dortara.sfrz_android.utils.PermissionHelper;

public class ShotVideoActivity extends NewBaseActivity {
    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("拍摄证明视频");
    }

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.vrb)
    VideoRecordingButton vrb;
    @BindView(R.id.warnalert)
    TextView warnalert;
    @BindView(R.id.againbtn)
    ImageView againbtn;
    @BindView(R.id.shurebtn)
    ImageView shurebtn;
    @BindView(R.id.showtexts)
    TextView showtexts;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shot_video;
    }
    /**
     * Set by the two buttons in onViewClicked: true for shurebtn and false for againbtn. onPause
     * stops recording without changing it.
     */
    boolean confirmed = false;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 passes the "videopath" extra back to this screen's own caller with the
        // same code, then closes this screen.
        if (resultCode == 2){
            Intent intent = new Intent();
            intent.putExtra("videopath",data.getStringExtra("videopath"));
            setResult(2,intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegisterModel model = null;
        try{
            // Any exception while reading the extra is swallowed, and model stays null.
            model = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
        }catch (Exception e){}
        // A missing "type" extra counts as 0.
        if (getIntent().getIntExtra("type",0)==0){
            showtexts.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("我叫" + model.getNametext() + "，手机号是" + model.getPhonetext() + "，手机号由我长期持有并使用。");
            // The phone number starts after "我叫" (2 characters), the name and "，手机号是" (5
            // characters), which is index 7 + name length. The span covers 11 characters from
            // there. For example, a 3-character name colours indices 10 to 21.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")),7 + model.getNametext().length(),7 + model.getNametext().length() + 11,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            warnalert.setText(ss);
        }else{
            showtexts.setVisibility(View.GONE);
            SpannableString ss = new SpannableString("请录制3～5秒自拍视频，录制时请用普通话匀速朗读您手机收到的验证码");
            // The three spans colour indices 7–11 ("自拍视频"), 17–24 ("普通话匀速朗读") and 30–33 ("验证码") of
            // the instruction text.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")),7,11,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")),17,24,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#32a5fe")),30,33,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            warnalert.setText(ss);
            // The 5-second cap is set only in this branch, so type 0 keeps the button's own limit.
            vrb.setMaxMillisecond(5000);
        }
        camera.setFacing(com.otaliastudios.cameraview.controls.Facing.FRONT);
        // 录制分辨率
        com.otaliastudios.cameraview.size.SizeSelector preferredVideoSize = com.otaliastudios.cameraview.size.SizeSelectors.minWidth(480);
        com.otaliastudios.cameraview.size.SizeSelector minVideoSize = com.otaliastudios.cameraview.size.SizeSelectors.minHeight(720);
        // Requires both width ≥ 480 and height ≥ 720.
        com.otaliastudios.cameraview.size.SizeSelector maxVideoSize = com.otaliastudios.cameraview.size.SizeSelectors.and(preferredVideoSize, minVideoSize);
        // A tolerance of 0 accepts only exactly square sizes.
        com.otaliastudios.cameraview.size.SizeSelector targetRatio = com.otaliastudios.cameraview.size.SizeSelectors.aspectRatio(com.otaliastudios.cameraview.size.AspectRatio.of(1, 1), 0.0F);
        com.otaliastudios.cameraview.size.SizeSelector targetMaxVideoSize = com.otaliastudios.cameraview.size.SizeSelectors.and(targetRatio, maxVideoSize);
        // SizeSelectors.or uses the first selector that returns any sizes. The order of preference
        // is a square size meeting both minimums, then any square size, then the smallest size.
        com.otaliastudios.cameraview.size.SizeSelector selectedVideoSize = com.otaliastudios.cameraview.size.SizeSelectors.or(targetMaxVideoSize, targetRatio, com.otaliastudios.cameraview.size.SizeSelectors.smallest());
        camera.setVideoSize(selectedVideoSize);
        camera.addCameraListener(new VideoRecordedCallback(this));
        vrb.setOnRecordListener(new ShotVideoRecordListener(this));
        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };
        PermissionHelper.requestPermissions(this, PERMISSIONS);
        PermissionHelper.hasPermissions(this, PERMISSIONS);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the camera and stopping the button on pause pairs with camera.open() in
        // onResume. It keeps the camera free while the screen is in the background.
        camera.close();
        vrb.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.open();
    }

    @OnClick({R.id.againbtn, R.id.shurebtn})
    public void onViewClicked(View view) {
        // Both buttons stop the recording button. They differ only in the confirmed value set just
        // before the stop.
        switch (view.getId()) {
            case R.id.againbtn:
                confirmed = false;
                vrb.stop();
                break;
            case R.id.shurebtn:
                confirmed = true;
                vrb.stop();
                break;
        }
    }
}
