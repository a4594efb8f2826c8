/*
 * Offers three choices on a phone confirmation screen and passes along the RegisterModel received
 * in the launch intent. The help choice sets card type "1" and picture type 2, opens
 * ArtiUploadAllCersActivity and closes this screen. The face detection choice opens
 * FaceDetectActivity and leaves this screen on the back stack. The back choice simply closes this
 * screen.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class PhoneNotRealNameActivity extends NewBaseActivity {


    private RegisterModel registerModel = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_not_real_name;
    }

    @Override
    protected void setTitleText(TextView view) {
        view.setText("手机确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() and its registerModel entry must be present, because the help branch
        // dereferences the model and both forward branches put it into a new intent.
        registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
    }

    @OnClick({R.id.backbtn, R.id.btn_go_face_detect, R.id.peoplehelpbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.peoplehelpbtn:
                registerModel.setCardType("1");
                registerModel.setTakepicType(2);
                Intent intent = new Intent(this, ArtiUploadAllCersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("registerModel", registerModel);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means that leaving the upload screen does not return to this one,
                // unlike the face detection path.
                finish();
                break;
            case R.id.btn_go_face_detect:
                //人脸识别
                Intent faceIntent = new Intent(this, FaceDetectActivity.class);
                Bundle faceBundle = new Bundle();
                faceBundle.putSerializable("registerModel", registerModel);
                faceIntent.putExtras(faceBundle);
                startActivity(faceIntent);
                break;
            case R.id.backbtn:
                finish();
                break;
        }
    }


}
