/*
 * Binds five view fields of PhoneShureActivity from the inflated layout and routes clicks on the
 * get-code and next views to their listeners. unbind clears the fields and listeners once and
 * throws if called again.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class PhoneShureActivity_ViewBinding implements Unbinder {
    private PhoneShureActivity target;
    /**
     * These views are kept so unbind can detach their listeners after the activity's fields are
     * nulled.
     */
    private View getcodeView;
    private View nextbtnView;

    public PhoneShureActivity_ViewBinding(final PhoneShureActivity target, View source) {
        this.target = target;

        View view;
        target.warntext = Utils.findRequiredViewAsType(source, R.id.warntext, "field 'warntext'", TextView.class);
        target.phonetext = Utils.findRequiredViewAsType(source, R.id.phonetext, "field 'phonetext'", TextView.class);
        target.codeedit = Utils.findRequiredViewAsType(source, R.id.codeedit, "field 'codeedit'", EditText.class);
        // The same view becomes the getcode field and the stored listener holder, so
        // findRequiredView is followed by castView instead of a single typed lookup.
        view = Utils.findRequiredView(source, R.id.getcode, "field 'getcode' and method 'onViewClicked'");
        target.getcode = Utils.castView(view, R.id.getcode, "field 'getcode'", TextView.class);
        getcodeView = view;
        view.setOnClickListener(new PhoneShureGetCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
        nextbtnView = view;
        view.setOnClickListener(new PhoneShureNextClickListener(this, target));
    }

    @Override
    public void unbind() {
        PhoneShureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the clears makes a repeated call fail at the check above.
        this.target = null;

        target.warntext = null;
        target.phonetext = null;
        target.codeedit = null;
        target.getcode = null;
        target.nextbtn = null;

        getcodeView.setOnClickListener(null);
        getcodeView = null;
        nextbtnView.setOnClickListener(null);
        nextbtnView = null;
    }
}
