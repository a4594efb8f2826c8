/*
 * Builds the statement text from the "mobile" extra and, when the user agrees, posts bizNo as JSON
 * to the statement endpoint. UserStatementCallback then calls returnResult, which brings
 * RealNameFaceResultActivity back to the top and closes this screen.
 */
package com.dortara.sfrz_android.activity.realname;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.util.HashMap;

/**
 * The legal person's statement for the business "bizNo": agreeing posts it, and the answer goes
 * back to RealNameFaceResultActivity (singleTop) as "result" = "success" or "fail".
 */
public class UserStatementActivity extends NewBaseActivity {
    String bizNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_statement;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("法人声明");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent has no "bizNo" extra; in that case it goes into the request map as
        // null.
        bizNo = getIntent().getStringExtra("bizNo");
        TextView statementtext = findViewById(R.id.statementtext);
        statementtext.setText("本人（手机号" + getIntent().getStringExtra("mobile") + "）作为法定代表人，确认本单位的实名认证申请由本人授权办理，所提交信息真实有效。");
        findViewById(R.id.agreebtn).setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("bizNo", bizNo);
            // true is passed as the callback's isShowLoading; the activity serves as the context
            // for both the request and the callback.
            ApiRequest.postJson(AppConstants.baseUrl + "/app/auth/business/statement", params, this, new UserStatementCallback(this, true, this));
        });
    }

    void returnResult(String result) {
        Intent intent = new Intent(this, RealNameFaceResultActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the screens above an existing
        // RealNameFaceResultActivity and delivers "result" to it through onNewIntent instead of
        // creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("result", result);
        startActivity(intent);
        finish();
    }
}
