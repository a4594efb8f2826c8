/*
 * Binds ten view fields of PeopleServiceActivity from the inflated layout and gives four views
 * click listeners; two of them, cardtypelay and addresslay, have no field on the activity. unbind
 * reverses this once: it nulls the fields, detaches each listener and drops the views. A second
 * call throws.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class PeopleServiceActivity_ViewBinding implements Unbinder {
    private PeopleServiceActivity target;
    /**
     * The four clickable views are kept here so unbind can detach their listeners, including the
     * two that have no activity field.
     */
    private View nextbtnView;
    private View sendCodeView;
    private View cardtypelayView;
    private View addresslayView;

    public PeopleServiceActivity_ViewBinding(final PeopleServiceActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at construction if the layout lacks the id, so the layout and
        // these fields must change together.
        target.xnameedit = Utils.findRequiredViewAsType(source, R.id.xnameedit, "field 'xnameedit'", EditText.class);
        target.mnameedit = Utils.findRequiredViewAsType(source, R.id.mnameedit, "field 'mnameedit'", EditText.class);
        target.cardtypetext = Utils.findRequiredViewAsType(source, R.id.cardtypetext, "field 'cardtypetext'", TextView.class);
        target.idnumberedit = Utils.findRequiredViewAsType(source, R.id.idnumberedit, "field 'idnumberedit'", EditText.class);
        target.addressedit = Utils.findRequiredViewAsType(source, R.id.addressedit, "field 'addressedit'", TextView.class);
        target.phoneedit = Utils.findRequiredViewAsType(source, R.id.phoneedit, "field 'phoneedit'", EditText.class);
        target.codeedit = Utils.findRequiredViewAsType(source, R.id.codeedit, "field 'codeedit'", EditText.class);
        // findRequiredView followed by castView is used because the same view must also be kept in
        // nextbtnView for its listener.
        view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
        nextbtnView = view;
        view.setOnClickListener(new PeopleServiceNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
        target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
        sendCodeView = view;
        view.setOnClickListener(new PeopleServiceSendCodeClickListener(this, target));
        target.splashwzt = Utils.findRequiredViewAsType(source, R.id.splashwzt, "field 'splashwzt'", ImageView.class);
        // Only a listener is attached here because the activity has no field for this row; the
        // address row below is handled the same way.
        view = Utils.findRequiredView(source, R.id.cardtypelay, "method 'onViewClicked'");
        cardtypelayView = view;
        view.setOnClickListener(new PeopleServiceCardTypeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.addresslay, "method 'onViewClicked'");
        addresslayView = view;
        view.setOnClickListener(new PeopleServiceAddressClickListener(this, target));
    }

    @Override
    public void unbind() {
        PeopleServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first means a repeated unbind hits the check above and throws before
        // touching the cleared views.
        this.target = null;

        target.xnameedit = null;
        target.mnameedit = null;
        target.cardtypetext = null;
        target.idnumberedit = null;
        target.addressedit = null;
        target.phoneedit = null;
        target.codeedit = null;
        target.nextbtn = null;
        target.sendCode = null;
        target.splashwzt = null;

        nextbtnView.setOnClickListener(null);
        nextbtnView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
        cardtypelayView.setOnClickListener(null);
        cardtypelayView = null;
        addresslayView.setOnClickListener(null);
        addresslayView = null;
    }
}
