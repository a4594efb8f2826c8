/*
 * Wires RealNameActivity's fields and buttons to the views in a layout, and undoes that wiring.
 * The constructor fills each bound field and gives the confirm and cancel buttons listeners that
 * end in myOnClick. unbind nulls the fields and listeners again and may run only once per binding.
 */
package com.dortara.sfrz_android.activity.realname;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    /**
     * The two button views are kept only so that unbind can detach their listeners.
     */
    private View cancelButton;
    private RealNameActivity target;
    private View confirmButton;

    /**
     * view is the root searched for every id. The activity's fields are written directly from this
     * class, so they cannot be private in RealNameActivity.
     */
    public RealNameActivity_ViewBinding(final RealNameActivity realNameActivity, View view) {
        this.target = realNameActivity;
        // findRequiredViewAsType throws if the id is missing from the view tree or has the wrong
        // type; the quoted field name appears in that error message.
        realNameActivity.tvPlatform = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_platform, "field 'tvPlatform'", TextView.class);
        realNameActivity.tvCompanyName = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_company_name, "field 'tvCompanyName'", TextView.class);
        realNameActivity.tvCompanyNum = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_company_number, "field 'tvCompanyNum'", TextView.class);
        realNameActivity.tvCompanyLegalPerson = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_company_legal_person, "field 'tvCompanyLegalPerson'", TextView.class);
        realNameActivity.tvPersonName = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_person_name, "field 'tvPersonName'", TextView.class);
        realNameActivity.tvIdNum = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_id_number, "field 'tvIdNum'", TextView.class);
        realNameActivity.llCompany = Utils.findRequiredViewAsType(view, R.id.ll_activity_real_name_company, "field 'llCompany'", LinearLayout.class);
        realNameActivity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_name, "field 'tvName'", TextView.class);
        realNameActivity.tvId = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_id, "field 'tvId'", TextView.class);
        realNameActivity.tvMobile = Utils.findRequiredViewAsType(view, R.id.tv_activity_real_name_mobile, "field 'tvMobile'", TextView.class);
        // Both buttons route to myOnClick, which picks the action by view id.
        View confirmView = Utils.findRequiredView(view, R.id.btn_activity_real_name_confirm, "method 'myOnClick'");
        this.confirmButton = confirmView;
        confirmView.setOnClickListener(new RealNameConfirmClickListener(this, realNameActivity));
        View cancelView = Utils.findRequiredView(view, R.id.btn_activity_real_name_cancel, "method 'myOnClick'");
        this.cancelButton = cancelView;
        cancelView.setOnClickListener(new RealNameCancelClickListener(this, realNameActivity));
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws IllegalStateException
        // instead of clearing twice.
        RealNameActivity realNameActivity = this.target;
        if (realNameActivity != null) {
            this.target = null;
            realNameActivity.tvPlatform = null;
            realNameActivity.tvCompanyName = null;
            realNameActivity.tvCompanyNum = null;
            realNameActivity.tvCompanyLegalPerson = null;
            realNameActivity.tvPersonName = null;
            realNameActivity.tvIdNum = null;
            realNameActivity.llCompany = null;
            realNameActivity.tvName = null;
            realNameActivity.tvId = null;
            realNameActivity.tvMobile = null;
            // The listeners are removed before the view references are dropped, since afterwards
            // the views can no longer be reached from here.
            this.confirmButton.setOnClickListener(null);
            this.confirmButton = null;
            this.cancelButton.setOnClickListener(null);
            this.cancelButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
