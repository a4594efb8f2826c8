/*
 * Changes the local PIN. Three numeric fields take the old PIN, the new one and its confirmation,
 * and a shared PinInputWatcher lets updateSubmitButton enable nextbtn only when all three are
 * exactly six trimmed characters. On submit, the new PIN and its confirmation must match. A
 * loading indicator is then shown, the keyboard is hidden, and a PinResetTask on a new thread gets
 * the stored user and the old PIN.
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
import com.dortara.sfrz_android.utils.DialogUtils;

public class ModifyPINActivity extends NewBaseActivity {

    @BindView(R.id.oldpinedit)
    EditText oldpinedit;
    @BindView(R.id.pinedit)
    EditText pinedit;
    @BindView(R.id.pinagainedit)
    EditText pinagainedit;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    Algorithm cryptoAlgorithm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pin;
    }

    @Override
    protected void setTitleText(TextView tv) {
        tv.setText("修改口令");
    }

    private void addPinWatchers() {
        PinInputWatcher pinWatcher = new PinInputWatcher(this);
        oldpinedit.addTextChangedListener(pinWatcher);
        pinedit.addTextChangedListener(pinWatcher);
        pinagainedit.addTextChangedListener(pinWatcher);
    }

    void updateSubmitButton() {
        boolean valid = (pinedit.getEditableText().toString().trim().length() == 6)
                && (pinagainedit.getEditableText().toString().trim().length() == 6)
                && (oldpinedit.getEditableText().toString().trim().length() == 6);
        nextbtn.setEnabled(valid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRawInputType changes only the keyboard type, so other field state, such as masking,
        // stays as it is.
        oldpinedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        pinagainedit.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        cryptoAlgorithm = new Algorithm();

        addPinWatchers();
    }

    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        // Example: new 123456 and confirm 123465 give a toast and stop here; the old PIN is not
        // compared at this point.
        if (!pinedit.getEditableText().toString().trim().equals(pinagainedit.getEditableText().toString().trim())) {
            DialogUtils.showToast(this, "确认口令不一致");
            return;
        }

        showLoading();
        final String origpin = oldpinedit.getEditableText().toString().trim();
        hideSoftKeyboard();
        UserData user = UserStore.getInstance(this).getUser();
        // PinResetTask runs on a plain new Thread rather than the main thread, so it must not
        // touch views directly.
        new Thread(new PinResetTask(this, user, origpin)).start();


    }
}
