/*
 * Screen that lets the user skip setting a PIN or start entering a six-digit one. The skip button
 * just finishes the activity. The next button first requires an enrolled fingerprint, then shows a
 * six-digit keypad whose input goes to FirstShowSetPinListener. postDataSynEvent broadcasts a
 * DataSynEvent of type 1 on the default EventBus.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;
import com.dortara.sfrz_android.activity.home.Model.DataSynEvent;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.FingerprintHelper;

import org.greenrobot.eventbus.EventBus;

public class FirstShowSetPINActivity extends NewBaseActivity {

    Algorithm algorithm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_show_set_pin;
    }

    @Override
    protected void setTitleText(TextView titleView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        algorithm = new Algorithm();
    }


    @OnClick({R.id.tiaoguo, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tiaoguo: {
                finish();
            }
            break;
            case R.id.nextbtn: {
                // Without an enrolled fingerprint the keypad never appears; the user gets a
                // warning dialog asking them to add at least one fingerprint in Settings and stays
                // on this screen.
                if (!FingerprintHelper.hasEnrolledFingerprint(FirstShowSetPINActivity.this)) {
                    DialogUtils.showWarnDialog(FirstShowSetPINActivity.this, "请在“设置”中添加至少一个指纹");
                    return;
                }
                showPinKeypad();
            }
            break;
            default:
                break;
        }
    }

    private void showPinKeypad() {
        PaymentController paymentController = new PaymentController();
        // The keypad takes six characters, and the listener receives the controller as well as
        // this activity.
        paymentController.setPasswordLength(6);
        paymentController.setPasswordListener(new FirstShowSetPinListener(this, paymentController));
        paymentController.showKeypad(getSupportFragmentManager(), "PasswordKeypad");
    }

    public void postDataSynEvent() {
        DataSynEvent dataSynEvent = new DataSynEvent();
        // This is the same event type that SetPinCallback posts after a PIN change.
        dataSynEvent.setType(1);
        EventBus.getDefault().post(dataSynEvent);
    }
}
