/*
 * Runs the SMS confirmation step. On creation it shows the model's phone and asks the server to
 * send a code for the model's sid. It also makes the two agreement titles clickable and sets the
 * face SDK's liveness check to one random head action. The get-code view resends the code, and the
 * next button requests camera and storage permissions through HiPermission, which hands the
 * outcome to PhoneShureCallback. verifySmsCode posts the typed code with the same sid and scene
 * and is not called within this class.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;

import app.base.request.ApiRequest;

import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhoneShureActivity extends NewBaseActivity {


    @BindView(R.id.warntext)
    TextView warntext;
    @BindView(R.id.phonetext)
    TextView phonetext;
    @BindView(R.id.codeedit)
    EditText codeedit;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    RegisterModel registerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_shure;
    }

    @Override
    protected void setTitleText(TextView view) {
        view.setText("服务协议与隐私确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
        phonetext.setText(registerModel.getPhonetext());
        // A code is requested on every creation, including recreation, without waiting for a tap.
        requestSmsCode();
        setupAgreementText();

        startFaceDetectGuide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any loading indicator when the screen stops, so one started by a request does
        // not outlive the visible screen.
        dismissLoading();
    }

    @OnClick({R.id.getcode, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode:
                requestSmsCode();
                break;
            case R.id.nextbtn:
                List<me.weyye.hipermission.PermissionItem> list = new ArrayList<>();
                list.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
                list.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
                list.add(new me.weyye.hipermission.PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));
                me.weyye.hipermission.HiPermission builder = me.weyye.hipermission.HiPermission.create(this);
                builder.title("权限请求");
                builder.permissions(list);
                builder.msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机、读写权限，用于人脸识别和数据存储");
                builder.animStyle(R.style.PermissionAnimScale);
                builder.style(R.style.PermissionDefaultNormalStyle);
                builder.checkMutiPermission(new PhoneShureCallback(this));
                break;
        }
    }

    public void setupAgreementText() {
        // The span offsets count characters in this literal. 9 to 17 covers the first bracketed
        // title from 《 to 》, and 18 to 24 covers the second, ending at the string length of 24.
        // Changing the text means recounting both ranges.
        SpannableString spannableString = new SpannableString("详细的内容您请阅读《用户服务协议》和《隐私条款》");
        ClickableSpan agreementSpan = new UserAgreementSpan(this);
        spannableString.setSpan(agreementSpan, 9, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacySpan = new PrivacyClickableSpan(this);
        spannableString.setSpan(privacySpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        warntext.setText(spannableString);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        warntext.setMovementMethod(LinkMovementMethod.getInstance());
        // The code watcher is attached here rather than directly in onCreate, so it exists only
        // after setupAgreementText has run.
        PhoneShureTextWatcher textWatcher = new PhoneShureTextWatcher(this);
        codeedit.addTextChangedListener(textWatcher);
    }

    final void startFaceDetectGuide() {
        // 随机选取一个头部动作并配置活体检测
        LivenessTypeEnum[] actionCodes = new LivenessTypeEnum[]{LivenessTypeEnum.HeadUp, LivenessTypeEnum.HeadDown, LivenessTypeEnum.HeadLeft, LivenessTypeEnum.HeadRight};
        // Math.random() returns a value in [0, 1), so the index is 0 to 3. For example, 0.62 × 4 =
        // 2.48 truncates to 2, which selects HeadLeft.
        int number = (int) (Math.random() * actionCodes.length);
        List<LivenessTypeEnum> conditions = new ArrayList<>();
        conditions.clear();
        conditions.add(actionCodes[number]);
        // The config is read from the FaceSDKManager singleton, changed in place and set back, so
        // these values apply to face detection started later in the process.
        FaceConfig livenessConfig = FaceSDKManager.getInstance().getFaceConfig();
        livenessConfig.a(conditions);
        livenessConfig.b(false);
        livenessConfig.a(0.5f);
        livenessConfig.b(40f);
        livenessConfig.a(400);
        livenessConfig.c(10);
        livenessConfig.d(10);
        livenessConfig.e(10);
        livenessConfig.f(200);
        livenessConfig.c(0.6f);
        livenessConfig.d(0.5f);
        livenessConfig.a(true);
        livenessConfig.b(2);
        FaceSDKManager.getInstance().setFaceConfig(livenessConfig);

    }

    private void requestSmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", registerModel.getSid());
        // Scene type 0 sends REGISTER and any other value sends ACTIVE; verifySmsCode uses the
        // same mapping, so both must change together.
        params.put("scene", registerModel.getScenetype() == 0 ? "REGISTER" : "ACTIVE");
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/sms/send", params, this, new PhoneShureSmsCallback(this, true, this));
    }

    final void verifySmsCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", registerModel.getSid());
        params.put("scene", registerModel.getScenetype() == 0 ? "REGISTER" : "ACTIVE");
        // The code is read from codeedit at call time and trimmed, while sid and scene are derived
        // the same way as when the code was sent.
        params.put("code", codeedit.getEditableText().toString().trim());
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/sms/verify", params, this, new PhoneShureNextCallback(this, true, this));
    }


}
