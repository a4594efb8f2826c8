/*
 * Checks the user before going on. Tapping the next button opens a fingerprint dialog when the
 * stored user has getOpenpin set, and otherwise a PIN keypad. Each path hands off to its own
 * listener, MphoneFingerprintCallback or PinValidListener, and both listeners are given this
 * activity. verifyPin counts a PIN as valid when the signing library returns a non-empty signature
 * made with the user's stored keys and that PIN.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;
import com.dortara.sfrz_android.base.MyApplication;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.tortelor.fingerlib.FingerprintDialog;

public class MphoneValidPINActivity extends NewBaseActivity {


    @BindView(R.id.nextbtn)
    Button nextbtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 显示口令输入键盘
     */
    final void showPinKeypad() {
        final PaymentController controller = new PaymentController();
        // The keypad takes exactly six digits, and the entered value goes to PinValidListener
        // along with this controller.
        controller.setPasswordLength(6);
        controller.setPasswordListener(new PinValidListener(this, controller));
        controller.showKeypad(getSupportFragmentManager(), "PasswordKeypad");
    }

    boolean verifyPin(String pinStr) {
        Algorithm algorithm = new Algorithm();
        UserData userData = UserStore.getInstance(this).getUser();
        //sM3hash
        byte[] raw = "test".getBytes();
        MyApplication application = MyApplication.getInstance();
        // The hash combines the fixed input bytes with application.aesKey and the user's hex
        // public key, which hexToBytes turns into bytes.
        byte[] sm3Hash = algorithm.GM_SM3HashWithIDA(raw, application.aesKey.getBytes(), AppInfoUtils.hexToBytes(userData.getPubkey()));
        // The signer id has the form idcard + "-" + appCode.
        String transId = userData.getIdcard() + "-" + AppConstants.appCode;
        //私钥
        String prikeyhex = userData.getPrikey();
        //签名
        byte[] signedData = algorithm.GM_S_Sign(sm3Hash, transId, AppInfoUtils.hexToBytes(prikeyhex), pinStr.getBytes(), 15);
        // The signature itself is thrown away; only whether one was produced, non-null and
        // non-empty, decides the result.
        return signedData != null && signedData.length > 0;
    }

    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        final UserData userData = UserStore.getInstance(this).getUser();
        // A stored user must exist here, because getOpenpin is called on it directly.
        if (userData.getOpenpin()) {
            final FingerprintDialog fingerprintDialog = new FingerprintDialog();
            fingerprintDialog.show(getFragmentManager(), "fingerFragment");
            //回调监听
            fingerprintDialog.setCallback(new MphoneFingerprintCallback(this, userData));
        } else {
            showPinKeypad();
            }


    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("口令校验");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mphone_valid_pin;
    }
}
