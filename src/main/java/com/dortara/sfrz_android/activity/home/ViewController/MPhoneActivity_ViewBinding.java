/*
 * Wires MPhoneActivity's layout into its fields: each id is looked up in the source view and cast
 * to the field's widget type. Each of the two clickable views gets its own MPhoneClickListener.
 * The clickable views are kept in fields here so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class MPhoneActivity_ViewBinding implements Unbinder {
    private MPhoneActivity target;
    private View getCodeView, nextBtnView;

    public MPhoneActivity_ViewBinding(MPhoneActivity target, View source) {
        this.target = target;
        target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
        target.codeedit = Utils.findRequiredViewAsType(source, R.id.codeedit, "field 'codeedit'", EditText.class);
        // A missing id or a view of the wrong type fails here at bind time rather than later at
        // first use.
        View getCodeBtn = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
        target.getcode = Utils.castView(getCodeBtn, R.id.getcode, "field 'getcode'", TextView.class);
        getCodeView = getCodeBtn;
        getCodeBtn.setOnClickListener(new MPhoneClickListener(this, target));
        View nextBtn = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(nextBtn, R.id.nextbtn, "field 'nextbtn'", Button.class);
        nextBtnView = nextBtn;
        nextBtn.setOnClickListener(new MPhoneClickListener(this, target));
    }

    /**
     * Nulls target first, so a second call finds null and throws IllegalStateException instead of
     * clearing twice; after that the fields are cleared and the listeners are removed from the
     * kept views.
     */
    @Override
    public void unbind() {
        MPhoneActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.phoneedit = null;
            t.codeedit = null;
            t.getcode = null;
            t.nextbtn = null;
            getCodeView.setOnClickListener(null);
            getCodeView = null;
            nextBtnView.setOnClickListener(null);
            nextBtnView = null;
        }
    }
}
