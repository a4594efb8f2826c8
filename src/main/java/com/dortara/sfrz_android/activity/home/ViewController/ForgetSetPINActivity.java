/*
 * Second step of resetting a forgotten PIN: it takes the new six-digit PIN twice and turns it into
 * a new key pair. The next button is enabled only while both fields hold six characters. A click
 * checks that the two entries match, shows a loader and posts scene UPDATECOMMOND to /app/preset,
 * with ForgetSetPINCallback handling the reply. generateKeyPair runs SignKeyTask on a new thread,
 * which comes back through checkSignature on the UI thread, and SetPinCallback then stores the
 * keys.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

import app.base.request.ApiRequest;

import java.util.HashMap;

public class ForgetSetPINActivity extends NewBaseActivity {

    @BindView(R.id.pinedit)
    EditText pinedit;
    @BindView(R.id.pinagainedit)
    EditText pinagainedit;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    /**
     * Shared with SignKeyTask, which uses it from the background thread to generate the key pair
     * and sign.
     */
    Algorithm algorithm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_set_pin;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("设置口令");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRawInputType requests a numeric keyboard without changing how the entered text is
        // displayed.
        pinedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinagainedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        algorithm = new Algorithm();

        bindPinWatchers();
    }

    private void bindPinWatchers() {
        // One watcher serves both fields, so an edit in either one re-checks the pair.
        PinTextWatcher watcher = new PinTextWatcher(this);
        pinedit.addTextChangedListener(watcher);
        pinagainedit.addTextChangedListener(watcher);
    }

    /**
     * 点击事件
     */
    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        String pinedit_text = pinedit.getEditableText().toString().trim();
        String pinagainedit_text = pinagainedit.getEditableText().toString().trim();
        // Only equality is checked here; the six-character length is enforced by updateNextButton,
        // which keeps the button disabled until both fields qualify.
        if (!pinedit_text.equals(pinagainedit_text)) {
            DialogUtils.showToast(this, "确认口令不一致");
            return;
        }
        showLoading();
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("scene","UPDATECOMMOND");
        ApiRequest.postJson(AppConstants.baseUrl + "/app/preset",hashMap,this, new ForgetSetPINCallback(this, false, this));

    }

    final void updateNextButton() {
        String pinedit_text = pinedit.getEditableText().toString().trim();
        String pinagainedit_text = pinagainedit.getEditableText().toString().trim();
        // Both trimmed values must be exactly six characters long: with "123456" and "12345" the
        // button stays disabled.
        if (pinedit_text.length() == 6 && pinagainedit_text.length() == 6) {
            nextbtn.setEnabled(true);
        } else {
            nextbtn.setEnabled(false);
        }
    }


    /**
     * 生成密钥对
     */
    final void generateKeyPair() {
        final UserData user = UserStore.getInstance(this).getUser();
        String pinString = pinedit.getEditableText().toString().trim();
        // The PIN is read here on the UI thread and passed in, because SignKeyTask runs on another
        // thread and must not read the views itself.
        new Thread(new SignKeyTask(this, user, pinString)).start();
    }

    final void checkSignature(HashMap<String, String> hashMap, byte[] pubKey, byte[] priKey) {
        ApiRequest.postJson(AppConstants.baseUrl + "/app/signature/check", hashMap, this, new SetPinCallback(this, false, this, priKey, pubKey));
    }
}
