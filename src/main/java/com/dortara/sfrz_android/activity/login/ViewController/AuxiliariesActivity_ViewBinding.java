/*
 * Binds AuxiliariesActivity's recycler field and attaches listeners to the change and sure
 * buttons, each built with this binding and the activity. unbind clears all of these once and
 * throws IllegalStateException on a repeat call.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class AuxiliariesActivity_ViewBinding implements Unbinder {
    private AuxiliariesActivity target;
    private View changebtnView;
    private View shurebtnView;

    public AuxiliariesActivity_ViewBinding(AuxiliariesActivity target, View source) {
        this.target = target;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.changebtn, "method 'onViewClicked'");
        this.changebtnView = view;
        view.setOnClickListener(new AuxiliariesChangeClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.shurebtn, "method 'onViewClicked'");
        this.shurebtnView = view2;
        view2.setOnClickListener(new AuxiliariesSureClickListener(this, target));
    }

    @Override
    public void unbind() {
        AuxiliariesActivity target = this.target;
        if (target != null) {
            // Clearing target first sends any later unbind down the throwing path.
            this.target = null;
            target.recycler = null;
            this.changebtnView.setOnClickListener(null);
            this.changebtnView = null;
            this.shurebtnView.setOnClickListener(null);
            this.shurebtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
