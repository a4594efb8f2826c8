/*
 * Lets the user change the account's phone number in two steps. requestPhoneCode posts the entered
 * number with scene UPDATEPHONE to the SMS endpoint, and SendCodeCallback starts a countdown on
 * the getcode label. submitPhoneChange then posts the code, the number and the same scene to the
 * phone endpoint, where PhoneUpdateCallback saves the number locally and closes the screen. One
 * PhoneInputWatcher, attached in onCreate, is shared by both fields, and updateNextButton gates
 * nextbtn from their current text; clicks on both buttons arrive through onViewClicked.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.request.ApiRequest;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class MPhoneActivity extends NewBaseActivity {

    @BindView(R.id.phoneedit)
    EditText phoneedit;
    @BindView(R.id.codeedit)
    EditText codeedit;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.nextbtn)
    Button nextbtn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mphone;
    }

    @Override
    protected void setTitleText(TextView tv) {
        tv.setText("修改手机");
    }

    private void requestPhoneCode() {
        // Only the trimmed length is checked, as in updateNextButton; 11 characters are needed.
        if (phoneedit.getEditableText().toString().trim().length() != 11) {
            DialogUtils.showToast(this, "请输入有效的手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("scene", "UPDATEPHONE");
        params.put("mobile", phoneedit.getEditableText().toString().trim());
        ApiRequest.postJson(AppConstants.baseUrl + "/app/sms/send/phone", params, this, new SendCodeCallback(this, true, this));
    }

    private void bindEditWatchers() {
        PhoneInputWatcher textWatcher = new PhoneInputWatcher(this);
        phoneedit.addTextChangedListener(textWatcher);
        codeedit.addTextChangedListener(textWatcher);
    }

    /**
     * Enables nextbtn only for an 11-character trimmed phone and a non-empty trimmed code; for
     * example, a 10-character number with a code typed still leaves it disabled. It is
     * package-private, so other classes in this package can call it.
     */
    void updateNextButton() {
        boolean isValid = (phoneedit.getEditableText().toString().trim().length() == 11)
                && (codeedit.getEditableText().toString().trim().length() > 0);
        nextbtn.setEnabled(isValid);
    }

    /**
     * Makes no length checks of its own; it depends on nextbtn having been enabled by
     * updateNextButton.
     */
    private void submitPhoneChange() {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", codeedit.getEditableText().toString().trim());
        params.put("mobile", phoneedit.getEditableText().toString().trim());
        params.put("scene", "UPDATEPHONE");
        ApiRequest.postJson(AppConstants.baseUrl + "/app/user/phone", params, this, new PhoneUpdateCallback(this, true, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindEditWatchers();
    }

    @OnClick({R.id.getcode, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode:
                requestPhoneCode();
                break;
            case R.id.nextbtn:
                submitPhoneChange();
                break;
        }
    }
}
