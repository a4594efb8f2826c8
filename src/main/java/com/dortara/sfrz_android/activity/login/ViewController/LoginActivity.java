/*
 * Start screen offering registration by ID card or activation, with a privacy consent dialog built
 * on every onCreate while the "agree" flag in the "agreeyinsi" preferences is not true. The dialog
 * text carries two spans for the service agreement and privacy terms, and its buttons get
 * AgreePrivacyClickListener and DisagreePrivacyClickListener, each given the dialog. Clicks on the
 * two main buttons are wired by LoginActivity_ViewBinding and land in onViewClicked.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.DialogUtils;

/**
 * Entry screen for a user with no account on this device: registration by ID card, or activation
 * / recovery of an existing account. The privacy terms are offered until the user agrees to them.
 */
public class LoginActivity extends NewBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setTitleText(TextView titleView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sp = getSharedPreferences("agreeyinsi", Activity.MODE_PRIVATE);
        // A missing key reads as false, so a first launch always builds the dialog.
        if (!sp.getBoolean("agree", false)) {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.common_warn_alert, null);
        // The view is inflated with a null parent, so its root layout parameters are ignored; 300
        // is passed to DialogUtils as it is.
        AlertDialog dialog = DialogUtils.createDialog(this, view, 300);

        String text = "欢迎使用本应用！请您仔细阅读《用户服务协议》和《隐私条款》，点击“同意”即表示您已阅读并同意。";
        SpannableString spannableString = new SpannableString(text);
        // Spans are placed by searching the text for each title, so a title changed in the text
        // must be changed in the search string too, or indexOf gives -1 and setSpan throws.
        int agreementStart = text.indexOf("《用户服务协议》");
        spannableString.setSpan(new LoginUserAgreementSpan(this), agreementStart, agreementStart + "《用户服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int privacyStart = text.indexOf("《隐私条款》");
        spannableString.setSpan(new PrivacyPolicySpan(this), privacyStart, privacyStart + "《隐私条款》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView content = view.findViewById(R.id.content);
        content.setText(spannableString);
        // Taps on spans inside a TextView reach them only with this movement method set.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        Button disagree = view.findViewById(R.id.cancelbtn);
        disagree.setText("不同意");
        disagree.setOnClickListener(new DisagreePrivacyClickListener(this, dialog));
        Button agree = view.findViewById(R.id.shuerbtn);
        agree.setText("同意");
        agree.setOnClickListener(new AgreePrivacyClickListener(this, dialog));
    }

    @OnClick({R.id.registerbtn, R.id.activatebtn})
    public void onViewClicked(View view) {
        // Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.registerbtn:
                startActivity(new Intent(this, RegisterIDCardActivity.class));
                break;
            case R.id.activatebtn:
                startActivity(new Intent(this, ActivateIDNumberActivity.class));
                break;
        }
    }
}
