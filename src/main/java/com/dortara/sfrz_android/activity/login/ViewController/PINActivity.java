package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.ApiRequest;

import java.util.HashMap;

/**
 * Last step of registration and activation: two equal 6-digit PINs, an SM2 key pair protected by
 * the PIN, then /app/register/finish; PinLoginCallback saves the user and opens MainActivity.
 */
public class PINActivity extends NewBaseActivity {

    @BindView(R.id.pinedit)
    EditText pinedit;
    @BindView(R.id.pinagainedit)
    EditText pinagainedit;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    RegisterModel registerModel;
    Algorithm algorithm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pin;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("设置口令");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A start without extras makes getExtras return null, and this line throws.
        registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");
        // Only selects a numeric keyboard; pasted text is not filtered, so the length check counts
        // characters, not digits.
        pinedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinagainedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        algorithm = new Algorithm();
    }

    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        String pin = pinedit.getEditableText().toString().trim();
        String pinAgain = pinagainedit.getEditableText().toString().trim();
        // Lengths are taken after trimming; for example " 12345 " trims to 5 characters and is
        // rejected.
        if (pin.length() != 6 || pinAgain.length() != 6) {
            DialogUtils.showToast(this, "请输入6位数字口令");
            return;
        }
        if (!pin.equals(pinAgain)) {
            DialogUtils.showToast(this, "确认口令不一致");
            return;
        }
        // The loading indicator is dismissed in resetInputs; it stays up while the key pair is
        // generated.
        showLoading();
        submitPin();
    }

    /**
     * Key generation runs off the UI thread; PinKeyGenTask comes back through runOnUiThread.
     */
    final void submitPin() {
        // Re-reads the field that onViewClicked has just checked against the confirmation.
        new Thread(new PinKeyGenTask(this, pinedit.getEditableText().toString().trim())).start();
    }

    /**
     * Clears both fields so the next attempt starts with two empty entries.
     */
    final void resetInputs() {
        dismissLoading();
        pinedit.setText("");
        pinagainedit.setText("");
    }

    /**
     * The runnables pass the pair in generation order (public, private); the callback takes the
     * private key first.
     */
    final void finishRegister(HashMap<String, String> params, byte[] publicKey, byte[] privateKey) {
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/finish", params, this, new PinLoginCallback(this, true, this, privateKey, publicKey));
    }
}
