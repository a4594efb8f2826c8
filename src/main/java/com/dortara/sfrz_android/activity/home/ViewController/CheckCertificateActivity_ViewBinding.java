/*
 * Binds the views of the certificate screen into CheckCertificateActivity and hooks two click
 * targets, then undoes it all in unbind. The constructor looks up each required view in the source
 * view, assigns the list view and three text views to target fields, and attaches listeners to the
 * back button and the included certificate block. unbind clears those fields and detaches both
 * listeners; it must follow the constructor and can run only once.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.publicview.MyExpandableListView;

public  class CheckCertificateActivity_ViewBinding implements Unbinder {
  /**
   * Used only as the unbind guard: it is set to null on the first unbind, so a second call throws
   * IllegalStateException.
   */
  private CheckCertificateActivity target;

  /**
   * Kept so unbind can remove the CheckCertBackClickListener attached below.
   */
  private View navBackView;

  private View includeView;

  public CheckCertificateActivity_ViewBinding(final CheckCertificateActivity target, View source) {
    this.target = target;

    View view;
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.elv_activity_check_detail, "field 'expandableListView'", MyExpandableListView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_item_check_person_name_left, "field 'tvPersonName'", TextView.class);
    target.pingtai = Utils.findRequiredViewAsType(source, R.id.pingtai, "field 'pingtai'", TextView.class);
    target.deviceid = Utils.findRequiredViewAsType(source, R.id.deviceid, "field 'deviceid'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nav_back, "method 'myOnClick'");
    navBackView = view;
    view.setOnClickListener(new CheckCertBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.include_activity_check_certificate, "method 'myOnClick'");
    includeView = view;
    view.setOnClickListener(new CheckCertCardClickListener(this, target));
  }

  @Override
  public void unbind() {
    CheckCertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
    target.tvPersonName = null;
    target.pingtai = null;
    target.deviceid = null;
    target.time = null;

    navBackView.setOnClickListener(null);
    navBackView = null;
    includeView.setOnClickListener(null);
    includeView = null;
  }
}
