/*
 * Shows who is being identity-checked, taken from a QR payload, and sends the user's confirm or
 * cancel answer to the server. onCreate binds the views, then fills them from the intent's qrBean
 * and bizNo, choosing company or person labels by authType. Each button posts bizNo to its own
 * endpoint and hands the response to RealNameUploadCallback.
 */
package com.dortara.sfrz_android.activity.realname;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.QRBean;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import java.util.HashMap;

public class RealNameActivity extends NewBaseActivity {
    /**
     * Copied from qrBean in initData; only "COMPANY" and "PERSON" change the screen.
     */
    private String authType;
    // Which of the two requests is answered: confirm goes on to the face check, cancel closes.
    boolean confirmed;
    String bizNo;
    @BindView(R.id.ll_activity_real_name_company)
    LinearLayout llCompany;
    QRBean qrBean;
    @BindView(R.id.tv_activity_real_name_company_legal_person)
    TextView tvCompanyLegalPerson;
    @BindView(R.id.tv_activity_real_name_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_activity_real_name_company_number)
    TextView tvCompanyNum;
    @BindView(R.id.tv_activity_real_name_id)
    TextView tvId;
    @BindView(R.id.tv_activity_real_name_id_number)
    TextView tvIdNum;
    @BindView(R.id.tv_activity_real_name_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_activity_real_name_name)
    TextView tvName;
    @BindView(R.id.tv_activity_real_name_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_activity_real_name_platform)
    TextView tvPlatform;

    /**
     * Requires a qrBean extra with a non-null authType, since both are dereferenced; bizNo may be
     * absent from the intent and is then null.
     */
    private void initData() {
        this.qrBean = (QRBean) getIntent().getSerializableExtra("qrBean");
        this.bizNo = getIntent().getStringExtra("bizNo");
        this.authType = this.qrBean.getAuthType();
        // typeIndex stays -1 for any other authType, such as "company" in lower case, and the
        // branches below then leave every view as the layout defines it.
        int typeIndex = -1;
        int hashCode = this.authType.hashCode();
        if (hashCode != -1938387115) {
            if (hashCode == 1668466781 && this.authType.equals("COMPANY")) {
                typeIndex = 0;
            }
        } else if (this.authType.equals("PERSON")) {
            typeIndex = 1;
        }
        if (typeIndex == 0) {
            // The company block is shown and the row labels become unit name, credit code and
            // legal representative.
            this.llCompany.setVisibility(View.VISIBLE);
            this.tvName.setText("单位名称");
            this.tvId.setText("信用代码");
            this.tvMobile.setText("法定代表人");
            // The platform line reads the same in both cases: the app name followed by "platform
            // is confirming your personal identity".
            this.tvPlatform.setText(this.qrBean.getAppName() + "平台正在对您进行个人身份确认");
            this.tvCompanyName.setText(this.qrBean.getCompanyName());
            this.tvCompanyNum.setText(this.qrBean.getCreditCode());
            this.tvCompanyLegalPerson.setText(this.qrBean.getLegalName());
            this.tvPersonName.setText(this.qrBean.getAgentName());
            this.tvIdNum.setText(this.qrBean.getAgentIdNumber());
        } else if (typeIndex != 1) {
        } else {
            // The person case reuses the company text views to show name, ID number and mobile.
            this.llCompany.setVisibility(View.GONE);
            this.tvName.setText("姓名");
            this.tvId.setText("身份证");
            this.tvMobile.setText("手机");
            this.tvPlatform.setText(this.qrBean.getAppName() + "平台正在对您进行个人身份确认");
            // In this case tvPersonName and tvIdNum are not set, so they keep their layout text.
            this.tvCompanyName.setText(this.qrBean.getName());
            this.tvCompanyNum.setText(this.qrBean.getIdNumber());
            this.tvCompanyLegalPerson.setText(this.qrBean.getMobile());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("身份验证");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must be bound before initData runs, because it writes to them; in the other order
        // the text views would still be null.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * confirmed is set before the post, so it already reflects the pressed button when any
     * response comes back.
     */
    @OnClick({R.id.btn_activity_real_name_confirm, R.id.btn_activity_real_name_cancel})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_activity_real_name_cancel:
                this.confirmed = false;
                postAuthResult(AppConstants.baseUrl + "/app/auth/business/cancel");
                return;
            case R.id.btn_activity_real_name_confirm:
                this.confirmed = true;
                postAuthResult(AppConstants.baseUrl + "/app/auth/business/confirm");
                return;
            default:
                return;
        }
    }

    /**
     * The body carries only bizNo, and both endpoints use the same callback type.
     */
    private void postAuthResult(String url) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bizNo", this.bizNo);
        ApiRequest.postJson(url, hashMap, this, new RealNameUploadCallback(this, true, this));
    }
}
