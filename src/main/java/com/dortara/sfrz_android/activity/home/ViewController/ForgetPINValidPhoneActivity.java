/*
 * First step of resetting a forgotten PIN: it confirms the user's phone with an SMS code. On
 * creation it shows the stored phone number, watches the code field through CodeTextWatcher and
 * requests a code at once. The get-code button asks for another code, and the next button posts
 * the typed code for verification. Both requests use scene COMMAND and pass their replies to
 * ForgetPinPhoneCallback and ForgetPinPhoneNextCallback, which decide what happens next.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.util.HashMap;

public class ForgetPINValidPhoneActivity extends NewBaseActivity {

    @BindView(R.id.phonetext)
    TextView phonetext;
    @BindView(R.id.codeedit)
    EditText codeedit;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pinvalid_phone;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("忘记口令");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserData user = UserStore.getInstance(this).getUser();
        // The stored user must exist at this point; only its phone may be null, and a null phone
        // shows as an empty string.
        phonetext.setText(user.getPhone()==null?"":user.getPhone());
        CodeTextWatcher codeTextWatcher = new CodeTextWatcher(this);
        codeedit.addTextChangedListener(codeTextWatcher);
        // A code is requested as soon as the screen opens, so the user does not have to press
        // get-code first.
        sendSmsCode();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.getcode, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode: {
                sendSmsCode();
            }
            break;
            case R.id.nextbtn: {
                verifySmsCode();
            }
            break;
            default:
                break;
        }
    }


    private void verifySmsCode() {
        HashMap<String,String> hashMap = new HashMap<>();
        // The code is trimmed, so surrounding spaces are not sent, and the request uses the same
        // scene value as sendSmsCode.
        hashMap.put("code",codeedit.getEditableText().toString().trim());
        hashMap.put("scene","COMMAND");
        ApiRequest.postJson(AppConstants.baseUrl + "/app/sms/verify",hashMap,this, new ForgetPinPhoneNextCallback(this, true, this));
    }

    private void sendSmsCode() {
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("scene","COMMAND");
        ApiRequest.postJson(AppConstants.baseUrl + "/app/sms/send",hashMap,this, new ForgetPinPhoneCallback(this, true, this));
    }
}
