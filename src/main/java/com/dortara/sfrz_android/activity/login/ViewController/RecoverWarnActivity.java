package com.dortara.sfrz_android.activity.login.ViewController;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

/**
 * Tells the user that the account is already in use on another device and can only be recovered
 * with that device's recovery QR code. "扫码恢复" returns result 1, which opens the scanner.
 */
public class RecoverWarnActivity extends NewBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_warn;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("恢复账户");
    }

    @OnClick({R.id.nav_back_right, R.id.scanbtn})
    public void onViewClicked(View view) {
        // Back finishes without setting a result, so the caller gets the default result and does
        // not open the scanner.
        switch (view.getId()) {
            case R.id.nav_back_right:
                finish();
                break;
            case R.id.scanbtn:
                // The caller opens the scanner only on result code 1, so changing this value
                // breaks that path.
                setResult(1, new Intent());
                finish();
                break;
        }
    }
}
