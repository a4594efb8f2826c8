/*
 * Wires PINActivity's two PIN edit fields and its next button from an inflated view, and undoes
 * that wiring in unbind. The constructor fills the activity's fields and attaches a click
 * listener. unbind may run only once, and afterwards the activity's fields are null.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class PINActivity_ViewBinding implements Unbinder {
    private PINActivity target;
    private View nextbtnView;

    public PINActivity_ViewBinding(final PINActivity target, View source) {
        this.target = target;

        View view;
        target.pinedit = Utils.findRequiredViewAsType(source, R.id.pinedit, "field 'pinedit'", EditText.class);
        target.pinagainedit = Utils.findRequiredViewAsType(source, R.id.pinagainedit, "field 'pinagainedit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
        // The clickable view is kept here, apart from target.nextbtn, so unbind can still detach
        // its listener after the target's fields are cleared.
        nextbtnView = view;
        view.setOnClickListener(new PinViewClickListener(this, target));
    }

    @Override
    public void unbind() {
        PINActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw at the check above.
        this.target = null;

        target.pinedit = null;
        target.pinagainedit = null;
        target.nextbtn = null;

        nextbtnView.setOnClickListener(null);
        nextbtnView = null;
    }
}
