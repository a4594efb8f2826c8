/*
 * Handles the evidence request result for the certificate screen. On success it parses the
 * response's data object and fills the person header views and evidence type from the person
 * entry. If that entry is absent or empty, it hides the header instead. It then replaces the
 * activity's authorization and authorized lists from their arrays, refreshes the expandable list
 * adapter and expands every group. On failure the server message is shown as a toast.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.request.LoadingRequestCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dortara.sfrz_android.activity.home.Model.EvidenceBean;
import com.dortara.sfrz_android.utils.DialogUtils;

import java.util.Iterator;

class EvidenceCallback extends LoadingRequestCallback {
    final CheckCertificateActivity activity;

    EvidenceCallback(CheckCertificateActivity activity, boolean showLoading, Context context) {
        super(showLoading, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        // The response must contain a data object, because every later lookup reads from it.
        JSONObject data = JSON.parseObject(response).getJSONObject("data");
        Gson gson = new Gson();
        JSONObject person = data.getJSONObject("person");
        // Loop counter for expanding groups once the lists are refreshed. It starts at the first
        // group.
        int group = 0;
        // An absent person entry and an empty one ({}) both hide the header view.
        if (person != null && person.size() > 0) {
            // Gson parses the fastjson text a second time to map it onto the bean.
            EvidenceBean.PersonBean personBean = gson.fromJson(person.toJSONString(), EvidenceBean.PersonBean.class);
            if (personBean != null) {
                TextView textView = this.activity.tvPersonName;
                StringBuilder builder = new StringBuilder();
                // Each header line is a fixed label joined to one bean field. A null field is
                // appended as the text null.
                builder.append(personBean.getName());
                builder.append("个人身份凭证");
                textView.setText(builder.toString());
                textView = this.activity.pingtai;
                builder = new StringBuilder();
                builder.append("认证终端：");
                builder.append(personBean.getSystem());
                textView.setText(builder.toString());
                textView = this.activity.deviceid;
                builder = new StringBuilder();
                builder.append("设备编号：");
                builder.append(personBean.getDeviceId());
                textView.setText(builder.toString());
                textView = this.activity.time;
                builder = new StringBuilder();
                builder.append("授权时间：");
                builder.append(personBean.getRegisterTime());
                textView.setText(builder.toString());
                // Kept on the activity rather than shown in any view.
                this.activity.evidenceType = personBean.getEvidence();
                // The header becomes visible only after all four text views are filled.
                this.activity.includeView.setVisibility(View.VISIBLE);
            } else {
                this.activity.includeView.setVisibility(View.GONE);
            }
        } else {
            this.activity.includeView.setVisibility(View.GONE);
        }

        // A list is cleared and refilled whenever its array is present, so an empty array empties
        // it. A missing array keeps the old entries.
        if (data.getJSONArray("authorizationList") != null) {
            this.activity.authorizationList.clear();

            EvidenceBean.AuthorizationListBean authorizationBean;
            // The add sits in the loop's update clause, so each bean is added right after its item
            // is converted. Every element must be a JSON object, or the cast fails.
            for (Iterator<Object> iterator = data.getJSONArray("authorizationList").iterator(); iterator.hasNext(); this.activity.authorizationList.add(authorizationBean)) {
                JSONObject item = (JSONObject) iterator.next();
                authorizationBean = gson.fromJson(item.toJSONString(), EvidenceBean.AuthorizationListBean.class);
            }
        }

        if (data.getJSONArray("authorizedList") != null) {
            this.activity.authorizedList.clear();

            EvidenceBean.AuthorizedListBean authorizedBean;
            for (Iterator<Object> iterator = data.getJSONArray("authorizedList").iterator(); iterator.hasNext(); this.activity.authorizedList.add(authorizedBean)) {
                JSONObject item = (JSONObject) iterator.next();
                authorizedBean = gson.fromJson(item.toJSONString(), EvidenceBean.AuthorizedListBean.class);
            }
        }

        // The adapter is notified before the groups are expanded; only groups are counted, not
        // the rows of groups already expanded.
        this.activity.adapter.notifyDataSetChanged();
        int count = this.activity.adapter.getGroupCount();

        // Expands groups 0 to count-1. For example, with three groups expandGroup runs for 0, 1
        // and 2.
        for (; group < count; ++group) {
            this.activity.expandableListView.expandGroup(group);
        }

    }

    @Override
    public void onFailure(String code, String message, Integer status) {
        super.onFailure(code, message, status);
        // The base class handles the failure first, then the server message is shown as is.
        DialogUtils.showToast(this.activity, message);
    }
}
