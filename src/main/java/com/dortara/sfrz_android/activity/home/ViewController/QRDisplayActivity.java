/*
 * Shows the text passed in the "result" extra under the title "扫描结果".
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;

public class QRDisplayActivity extends NewBaseActivity {
    @BindView(R.id.tv_activity_qr_display)
    TextView tvActivityQrDisplay;
    private String scanResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before showResult, which needs tvActivityQrDisplay to be set.
        ButterKnife.bind(this);
        showResult();
    }

    private void showResult() {
        // The extra is read again on every call and held in scanResult.
        scanResult=  getIntent().getStringExtra("result");
        if (scanResult != null) {
            tvActivityQrDisplay.setText(scanResult);
        }else {
            // When the extra is missing, the literal text "null" is shown rather than an empty
            // view.
            tvActivityQrDisplay.setText("null");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrdisplay;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("扫描结果");
    }

}
