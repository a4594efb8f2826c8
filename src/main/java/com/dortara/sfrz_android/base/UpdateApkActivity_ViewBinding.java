/*
 * Binds UpdateApkActivity's views by id onto its fields and attaches debounced listeners to cancel
 * and update, both of which route to onViewClicked. unbind reverses this and can run only once.
 */
package com.dortara.sfrz_android.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class UpdateApkActivity_ViewBinding implements Unbinder {
  private UpdateApkActivity target;

  private View cancelView;

  private View updateView;

  public UpdateApkActivity_ViewBinding(UpdateApkActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept in cancelView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updatebtn, "field 'updatebtn' and method 'onViewClicked'");
    target.updatebtn = Utils.castView(view, R.id.updatebtn, "field 'updatebtn'", Button.class);
    updateView = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
  }

  @Override
  public void unbind() {
    UpdateApkActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.version = null;
    target.content = null;
    target.updatebtn = null;

    // Listeners are removed so that the views no longer reference the activity through them.
    cancelView.setOnClickListener(null);
    cancelView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
