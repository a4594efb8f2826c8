/*
 * Explains the options for restoring an existing identity on this device and reports the user's
 * choice to the caller through the result code. scanbtn returns 1 and goonbtn returns 2.
 * nav_back_right closes the screen without setting a result.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class UserHaveActivity extends NewBaseActivity {

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("信息提示");
    }

    @BindView(R.id.abouttop)
    TextView abouttop;
    @BindView(R.id.aboutbottom)
    TextView aboutbottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_have;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top text describes restoring from another device that can still log in. The bottom
        // text describes scanning a previously saved recovery QR code.
        abouttop.setText("• 如果您能从另一台设备正常登录“即时公证”应用，您可以通过应用中的“其他设备恢复”功能，按照提示，在本设备上恢复您的身份；恢复成功后，本设备及原设备可以同时使用“即时公证”");
        aboutbottom.setText("• 如果您在之前登录“即时公证”时，通过“其他设备恢复”功能截屏保存了用于恢复的“二维码”，则可以直接点击下方的“扫码恢复”按钮在本设备上恢复您的身份");
    }

    @OnClick({R.id.nav_back_right, R.id.scanbtn, R.id.goonbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back_right:
                // No setResult is called, so the caller gets the default canceled result and no
                // intent.
                finish();
                break;
            case R.id.scanbtn:
                // The empty intents carry no extras, so the caller tells the choices apart by
                // result code alone.
                setResult(1,new Intent());
                finish();
                break;
            case R.id.goonbtn:
                setResult(2,new Intent());
                finish();
                break;
        }
    }
}
