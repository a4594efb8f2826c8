/*
 * Assigns ModifyPINActivity's three PIN fields and nextbtn from the source view by id and attaches
 * a ModifyPinClickListener to nextbtn. The button view is also kept here, so unbind can remove the
 * listener after the activity's fields are nulled; clearing target first makes a second unbind
 * throw IllegalStateException.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class ModifyPINActivity_ViewBinding implements Unbinder {
    private ModifyPINActivity target;
    private View nextBtnView;

    public ModifyPINActivity_ViewBinding(ModifyPINActivity target, View source) {
        this.target = target;
        target.oldpinedit = Utils.findRequiredViewAsType(source, R.id.oldpinedit, "field 'oldpinedit'", EditText.class);
        target.pinedit = Utils.findRequiredViewAsType(source, R.id.pinedit, "field 'pinedit'", EditText.class);
        target.pinagainedit = Utils.findRequiredViewAsType(source, R.id.pinagainedit, "field 'pinagainedit'", EditText.class);
        // A missing id, or a view that is not a Button, fails at bind time instead of later.
        View nextBtn = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(nextBtn, R.id.nextbtn, "field 'nextbtn'", Button.class);
        nextBtnView = nextBtn;
        nextBtn.setOnClickListener(new ModifyPinClickListener(this, target));
    }

    @Override
    public void unbind() {
        ModifyPINActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            t.oldpinedit = null;
            t.pinedit = null;
            t.pinagainedit = null;
            t.nextbtn = null;
            nextBtnView.setOnClickListener(null);
            nextBtnView = null;
        }
    }
}
