/*
 * Looks up each required view in source and casts it into the activity's field. For the four
 * clickable views it also keeps the view locally and sets a listener. unbind undoes all of this:
 * it nulls the activity's six fields, clears the four listeners, and throws if it is called a
 * second time.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

/**
 * Binds the two card-side areas, their images, the next button and the manual-check link onto
 * RegisterIDCardActivity; the four clickable views go to onViewClicked.
 */
public class RegisterIDCardActivity_ViewBinding implements Unbinder {
    private RegisterIDCardActivity target;
    /**
     * The four clickable views are kept here as well as in the activity, so unbind can still clear
     * their listeners after the activity's fields are nulled.
     */
    private View frontlayView;
    private View backlayView;
    private View nextbtnView;
    private View peopletoView;

    public RegisterIDCardActivity_ViewBinding(final RegisterIDCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout; this text names the field and
        // the method in that error.
        view = Utils.findRequiredView(source, R.id.frontlay, "field 'frontlay' and method 'onViewClicked'");
        target.frontlay = Utils.castView(view, R.id.frontlay, "field 'frontlay'", RelativeLayout.class);
        frontlayView = view;
        view.setOnClickListener(new RegisterIDCardFrontClickListener(this, target));
        // The image views are bound by type only and get no click listener.
        target.frontimgeview = Utils.findRequiredViewAsType(source, R.id.frontimgeview, "field 'frontimgeview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backlay, "field 'backlay' and method 'onViewClicked'");
        target.backlay = Utils.castView(view, R.id.backlay, "field 'backlay'", RelativeLayout.class);
        backlayView = view;
        view.setOnClickListener(new RegisterIDCardBackClickListener(this, target));
        target.backimgeview = Utils.findRequiredViewAsType(source, R.id.backimgeview, "field 'backimgeview'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
        target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
        nextbtnView = view;
        view.setOnClickListener(new RegisterIDCardNextClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.peopleto, "field 'peopleto' and method 'onViewClicked'");
        target.peopleto = Utils.castView(view, R.id.peopleto, "field 'peopleto'", TextView.class);
        peopletoView = view;
        view.setOnClickListener(new RegisterIDCardPeopleServiceClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is set
        // to null.
        RegisterIDCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frontlay = null;
        target.frontimgeview = null;
        target.backlay = null;
        target.backimgeview = null;
        target.nextbtn = null;
        target.peopleto = null;

        // Clearing the listeners stops the views from reaching the activity through them.
        frontlayView.setOnClickListener(null);
        frontlayView = null;
        backlayView.setOnClickListener(null);
        backlayView = null;
        nextbtnView.setOnClickListener(null);
        nextbtnView = null;
        peopletoView.setOnClickListener(null);
        peopletoView = null;
    }
}
