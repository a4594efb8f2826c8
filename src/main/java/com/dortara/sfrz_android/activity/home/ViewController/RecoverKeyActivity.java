/*
 * Screen for identity recovery that shows an explanation and a step list, lets the user request an
 * SMS code, then submits the typed code. Both steps are JSON POSTs through ApiRequest. Their
 * replies are handled by RecoverKeySendCodeCallback and RecoverKeyNextCallback. The bound views
 * are filled by RecoverKeyActivity_ViewBinding, whose listeners route both buttons to
 * onViewClicked.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.util.HashMap;

public class RecoverKeyActivity extends NewBaseActivity {

    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.codeedit)
    EditText codeedit;
    @BindView(R.id.phonetext)
    TextView phonetext;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.about)
    TextView about;
    @BindView(R.id.tishitext)
    TextView tishitext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_key;
    }

    @Override
    protected void setTitleText(TextView txt) {
        txt.setText("身份恢复功能");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        about.setText("本功能用于让您可以在其他设备上同时使用“即时公证”。" +
                "我们将生成一个用于恢复的二维码，按照下述流程操作，即可完成恢复");
        tishitext.setText("恢复流程:\n" +
                " 1、点击“获取密码”，您的手机短信将收到一个6位数临时密码 \n" +
                " 2、输入并提交临时密码，将得到经临时密码加密的二维码 \n" +
                " 3、使用新设备，通过“即时公证”的“恢复/激活”功能，扫描二维码，并输入临时密码解密后，恢复完成");

        // Watches the code field as the user types; how it reacts is up to CodeTextWatcher, which
        // is given this activity.
        CodeTextWatcher tw = new CodeTextWatcher(this);
        codeedit.addTextChangedListener(tw);

    }

    @OnClick({R.id.send_code, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                sendSmsCode();
                break;
            case R.id.nextbtn:
                verifySmsCode();

                break;
        }
    }

    public void sendSmsCode() {
        // Posted with no parameters; the reply is handled by RecoverKeySendCodeCallback.
        ApiRequest.postJson(AppConstants.baseUrl + "/app/migration/sms/send", null, this,
                new RecoverKeySendCodeCallback(this, true, this));
    }

    public void verifySmsCode() {
        HashMap<String, String> params = new HashMap<>();
        // The text is sent as typed, with no length or empty check here, so an empty field posts
        // an empty code.
        String code =  codeedit.getEditableText().toString();
        params.put("code", code);

        ApiRequest.postJson(AppConstants.baseUrl + "/app/migration/sms/verify", params, this,
                new RecoverKeyNextCallback(this, true, this));
    }
}
