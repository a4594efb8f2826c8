/*
 * Shows an expandable list of evidence entries under two group titles, plus person and device
 * details. onCreate locates the included header view, then initViews builds an AuthListAdapter
 * over the titles and two initially empty lists. It sets that adapter and a child-click listener
 * on the list, and finally posts the evidence request, whose callback receives this activity.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.EvidenceBean;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.MyExpandableListView;
import com.dortara.sfrz_android.utils.AppConstants;

import app.evidence.adapter.AuthListAdapter;
import app.base.request.ApiRequest;

import java.util.ArrayList;
import java.util.List;

/**
* ****************************************************************
* file：CheckCertificateActivity.java
* package：com.dortara.sfrz_android.activity.home.ViewController
 * ****************************************************************
*/
public class CheckCertificateActivity extends NewBaseActivity {


    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.deviceid)
    TextView deviceid;
    @BindView(R.id.pingtai)
    TextView pingtai;
    @BindView(R.id.tv_item_check_person_name_left)
    TextView tvPersonName;
    @BindView(R.id.elv_activity_check_detail)
    MyExpandableListView expandableListView;
    View includeView;
    /**
     * These titles reach the adapter together with authorizationList and then authorizedList, in
     * that argument order.
     */
    private String[] groupTitles = {"被授权的凭证", "授权他人的凭证"};
    AuthListAdapter adapter;
    List<EvidenceBean.AuthorizationListBean> authorizationList = new ArrayList<>();
    List<EvidenceBean.AuthorizedListBean> authorizedList=new ArrayList<>();
    String evidenceType;

    @Override
    protected void setTitleText(TextView toolbar) {
        toolbar.setText("查阅凭证");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_certificate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by hand because includeView has no binding annotation.
        includeView = this.findViewById(R.id.include_activity_check_certificate);
        initViews();
    }

    private void initViews() {



        adapter = new AuthListAdapter(groupTitles,authorizationList,authorizedList,this);

        // Null removes the list's default expand and collapse indicator.
        expandableListView.setGroupIndicator(null);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ChildClickListener(this));

        // The request goes out last, once the adapter and click listener are in place.
        loadEvidence();
    }


    private void loadEvidence() {
        ApiRequest.post(AppConstants.baseUrl + "/app/evidence/info", null, this,
                new EvidenceCallback(this, true, this));

    }



    @OnClick({R.id.nav_back, R.id.include_activity_check_certificate})
    public void myOnClick(View view){
        // Only nav_back has a case; it closes the screen.
        switch (view.getId()){
            case R.id.nav_back:
                finish();
                break;
        }
    }


}
