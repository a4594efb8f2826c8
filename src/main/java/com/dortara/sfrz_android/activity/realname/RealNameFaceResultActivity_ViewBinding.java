/*
 * Binds the face-result screen. The confirm button becomes btnConfirm, and both it and the close
 * button get a debounced listener that passes the clicked view to myOnClick. Six more views are
 * cast into the activity's fields. unbind nulls the seven fields, detaches both listeners, and
 * throws IllegalStateException on a second call.
 */
package com.dortara.sfrz_android.activity.realname;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RealNameFaceResultActivity_ViewBinding implements Unbinder {
    private RealNameFaceResultActivity target;
    /**
     * Kept so unbind can detach the listeners; the close button has no field in the activity, so
     * this is the only reference to it here.
     */
    private View confirmButton;
    private View closeButton;

    public RealNameFaceResultActivity_ViewBinding(final RealNameFaceResultActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.btn_activity_real_name_face_result_confirm, "field 'btnConfirm' and method 'myOnClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_activity_real_name_face_result_confirm, "field 'btnConfirm'", Button.class);
        this.confirmButton = view;
        // The anonymous listener captures the final target parameter, so it keeps pointing at the
        // activity even after unbind nulls this.target; clearing the listener in unbind is what
        // breaks that link.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClick(v);
            }
        });
        // If this id is absent from the layout, findRequiredView throws while binding.
        view = Utils.findRequiredView(source, R.id.btn_activity_real_name_face_result_close, "method 'myOnClick'");
        this.closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myOnClick(v);
            }
        });
        target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_activity_real_name_face_process, "field 'ivProgress'", ImageView.class);
        target.llFaceOk = Utils.findRequiredViewAsType(source, R.id.ll_activity_real_name_face_result_face_ok, "field 'llFaceOk'", LinearLayout.class);
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_activity_real_name_face_result_finish, "field 'llFinish'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_face_name, "field 'tvName'", TextView.class);
        target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_face_platform, "field 'tvPlatform'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_real_name_face_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the activity's fields be cleared after the binding has dropped its
        // own reference.
        RealNameFaceResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.btnConfirm = null;
        target.ivProgress = null;
        target.llFaceOk = null;
        target.llFinish = null;
        target.tvName = null;
        target.tvPlatform = null;
        target.tvTip = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
