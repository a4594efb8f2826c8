package com.dortara.sfrz_android.activity.login.ViewController;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.ApiRequest;

import java.util.HashMap;

/**
 * Last recovery step: the PIN of the old device opens the recovered private key ("prikey"), which
 * signs the RECOVERY request for "idnumber"; a wrong PIN cannot sign, so nothing is sent.
 */
public class RecoverValidePINActivity extends NewBaseActivity {
    EditText pinedit;
    Button nextbtn;
    String prikey;
    String idnumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recover_valide_pin;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("口令校验");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read once here. prikey must be hex, since signing decodes it with
        // hexToBytes.
        prikey = getIntent().getStringExtra("prikey");
        idnumber = getIntent().getStringExtra("idnumber");
        pinedit = findViewById(R.id.pinedit);
        nextbtn = findViewById(R.id.nextbtn);
        nextbtn.setOnClickListener(v -> {
            String pin = pinedit.getEditableText().toString().trim();
            // Exactly 6 characters after trimming are required. Digits are not checked, and other
            // lengths are rejected without any request.
            if (pin.length() != 6) {
                DialogUtils.showToast(this, "请输入6位口令");
                return;
            }
            // Each valid tap starts a new pubKey request, and the signature is made only when that
            // reply arrives, using this pin.
            requestPublicKey(pin);
        });
    }

    /**
     * The server returns the account's public key and a sid for the RECOVERY finish request.
     */
    void requestPublicKey(String pin) {
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", idnumber);
        // The request sends only the id number, and the PIN never leaves the device.
        ApiRequest.postJson(AppConstants.baseUrl + "/app/migration/pubKey", params, this, new RecoverPubKeyCallback(this, true, this, pin));
    }

    /**
     * publicKey rides along so the finish callback can store it only after the server accepts the
     * request.
     */
    void finishRecover(HashMap<String, String> params, byte[] publicKey) {
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/finish", params, this, new RecoverFinishCallback(this, true, this, publicKey));
    }
}
