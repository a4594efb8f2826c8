/*
 * Binds the camera screen's views: the constructor looks up each required view, stores it on the
 * activity and attaches click listeners to the close and capture buttons, and unbind reverses
 * this. findRequiredView throws when an id is missing from the inflated layout. Since the same
 * binder serves both layouts that getLayoutId can choose, each of them must contain all five ids.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.otaliastudios.cameraview.CameraView;

public class CameraTakePickerActivity_ViewBinding implements Unbinder {
    private CameraTakePickerActivity target;

    private View viewCapcutbtn;
    private View viewClostbtn;

    public CameraTakePickerActivity_ViewBinding(final CameraTakePickerActivity target, View source) {
        this.target = target;

        View view;
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
        target.imgmask = Utils.findRequiredViewAsType(source, R.id.imgmask, "field 'imgmask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.clostbtn, "field 'clostbtn' and method 'onViewClicked'");
        target.clostbtn = Utils.castView(view, R.id.clostbtn, "field 'clostbtn'", ImageView.class);
        viewClostbtn = view;
        // The close and capture buttons each get their own listener object, which holds this
        // binder and the activity.
        view.setOnClickListener(new CameraTakeCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.capcutbtn, "field 'capcutbtn' and method 'onViewClicked'");
        target.capcutbtn = Utils.castView(view, R.id.capcutbtn, "field 'capcutbtn'", Button.class);
        viewCapcutbtn = view;
        view.setOnClickListener(new CameraTakeCaptureClickListener(this, target));
        target.toptext = Utils.findRequiredViewAsType(source, R.id.toptext, "field 'toptext'", TextView.class);
    }

    @Override
    public void unbind() {
        CameraTakePickerActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera = null;
        target.imgmask = null;
        target.clostbtn = null;
        target.capcutbtn = null;
        target.toptext = null;

        // Listeners are removed through the saved views, because the activity's own fields were
        // nulled just above.
        viewClostbtn.setOnClickListener(null);
        viewClostbtn = null;
        viewCapcutbtn.setOnClickListener(null);
        viewCapcutbtn = null;
    }
}
