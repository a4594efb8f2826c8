package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.tuo.customview.VerificationCodeView;

/**
 * Entry of the 6-digit temporary code shown on the old device; the code opens the private key
 * carried by the recovery QR code ("entrypri").
 */
public class RecoverWriteCodeActivity extends NewBaseActivity {
    VerificationCodeView codeView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_write_code;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("输入临时密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeView = findViewById(R.id.codeview);
        // Nothing happens per digit. The code is checked and the carried key opened only once the
        // listener reports a complete entry.
        codeView.setInputCompleteListener(new RecoverWriteCodeListener(this));
    }
}
