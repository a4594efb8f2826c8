/*
 * Binds ConfirmMsgActivity's twelve views from the inflated layout and wires the four clickable
 * ones (address row, people-service text, the againgetbtn button and the submit button) to their
 * own listener objects, and unbind clears all of it again. Each findRequiredView call throws when
 * its id is missing, so the layout must contain every id used here. The clickable views are also
 * kept in private fields, because unbind removes their listeners after the activity's references
 * to them have been nulled.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class ConfirmMsgActivity_ViewBinding implements Unbinder {
    private ConfirmMsgActivity target;

    /**
     * Used only by unbind to detach listeners once the activity's matching fields are nulled.
     */
    private View viewAddresslay;
    private View viewPeopleto;
    private View viewShurebtn;
    private View viewAgaingetbtn;

    public ConfirmMsgActivity_ViewBinding(final ConfirmMsgActivity target, View source) {
        this.target = target;

        View view;
        target.xtext = Utils.findRequiredViewAsType(source, R.id.xtext, "field 'xtext'", EditText.class);
        target.mtext = Utils.findRequiredViewAsType(source, R.id.mtext, "field 'mtext'", EditText.class);
        target.idnumbertext = Utils.findRequiredViewAsType(source, R.id.idnumbertext, "field 'idnumbertext'", TextView.class);
        target.addresstext = Utils.findRequiredViewAsType(source, R.id.addresstext, "field 'addresstext'", TextView.class);
        // Clickable views are found untyped, so the listener can go on the plain View, and
        // castView then stores the typed view on the activity.
        view = Utils.findRequiredView(source, R.id.addresslay, "field 'addresslay' and method 'onViewClicked'");
        target.addresslay = Utils.castView(view, R.id.addresslay, "field 'addresslay'", LinearLayout.class);
        viewAddresslay = view;
        // Each clickable view gets its own listener class, which holds this binder and the
        // activity.
        view.setOnClickListener(new ConfirmMsgAddressClickListener(this, target));
        target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.peopleto, "field 'peopleto' and method 'onViewClicked'");
        target.peopleto = Utils.castView(view, R.id.peopleto, "field 'peopleto'", TextView.class);
        viewPeopleto = view;
        view.setOnClickListener(new ConfirmMsgPeopleServiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.againgetbtn, "field 'againgetbtn' and method 'onViewClicked'");
        target.againgetbtn = Utils.castView(view, R.id.againgetbtn, "field 'againgetbtn'", Button.class);
        viewAgaingetbtn = view;
        view.setOnClickListener(new ConfirmMsgAgainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.shurebtn, "field 'shurebtn' and method 'onViewClicked'");
        target.shurebtn = Utils.castView(view, R.id.shurebtn, "field 'shurebtn'", Button.class);
        viewShurebtn = view;
        view.setOnClickListener(new ConfirmMsgSureClickListener(this, target));
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.radio_btn1 = Utils.findRequiredViewAsType(source, R.id.radio_btn1, "field 'radio_btn1'", RadioButton.class);
        target.radio_btn2 = Utils.findRequiredViewAsType(source, R.id.radio_btn2, "field 'radio_btn2'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ConfirmMsgActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtext = null;
        target.mtext = null;
        target.idnumbertext = null;
        target.addresstext = null;
        target.addresslay = null;
        target.phoneedit = null;
        target.peopleto = null;
        target.againgetbtn = null;
        target.shurebtn = null;
        target.radio_group = null;
        target.radio_btn1 = null;
        target.radio_btn2 = null;

        // Each saved view loses its listener so that it no longer refers back to the activity.
        viewAddresslay.setOnClickListener(null);
        viewAddresslay = null;
        viewPeopleto.setOnClickListener(null);
        viewPeopleto = null;
        viewAgaingetbtn.setOnClickListener(null);
        viewAgaingetbtn = null;
        viewShurebtn.setOnClickListener(null);
        viewShurebtn = null;
    }
}
