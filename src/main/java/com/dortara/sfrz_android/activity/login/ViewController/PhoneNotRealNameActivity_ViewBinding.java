/*
 * Attaches click listeners to three views of PhoneNotRealNameActivity and removes them in unbind;
 * the activity has no bound view fields. Each lookup is required, so a missing id fails when the
 * binding is built.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class PhoneNotRealNameActivity_ViewBinding implements Unbinder {
    private PhoneNotRealNameActivity target;
    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View peoplehelpbtnView;
    private View faceDetectView;
    private View backbtnView;

    public PhoneNotRealNameActivity_ViewBinding(final PhoneNotRealNameActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.peoplehelpbtn, "method 'onViewClicked'");
        peoplehelpbtnView = view;
        view.setOnClickListener(new PhoneNotRealNamePeopleHelpClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_go_face_detect, "method 'onViewClicked'");
        faceDetectView = view;
        view.setOnClickListener(new PhoneNotRealNameFaceDetectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
        backbtnView = view;
        view.setOnClickListener(new PhoneNotRealNameBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        // With no activity fields to clear, the target is nulled directly, and a second unbind
        // still throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        peoplehelpbtnView.setOnClickListener(null);
        peoplehelpbtnView = null;
        faceDetectView.setOnClickListener(null);
        faceDetectView = null;
        backbtnView.setOnClickListener(null);
        backbtnView = null;
    }
}
