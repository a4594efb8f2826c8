/*
 * ButterKnife binding for MyFragment. The constructor finds seven views and stores them in the
 * fragment's fields, then gives seven row views each their own listener class, which holds this
 * binding and the fragment. unbind clears target first, nulls every bound field, then detaches and
 * drops each row listener; a second call throws IllegalStateException.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * This and the other row-view fields are kept only so unbind can remove their listeners.
   */
  private View viewMewangjilay;

  private View viewMeaboutlay;

  private View viewMesignlay;

  private View viewMelooklay;

  private View viewMemodifylay;

  private View viewMeforgetlay;

  private View viewMeinitlay;

  /**
   * Every lookup requires the view to exist, so a layout missing any of these ids fails while the
   * fragment's view is being bound.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", TextView.class);
    target.nametext = Utils.findRequiredViewAsType(source, R.id.nametext, "field 'nametext'", TextView.class);
    target.idnumbertext = Utils.findRequiredViewAsType(source, R.id.idnumbertext, "field 'idnumbertext'", TextView.class);
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phonetext, "field 'phonetext'", TextView.class);
    target.quickswitch = Utils.findRequiredViewAsType(source, R.id.quickswitch, "field 'quickswitch'", Switch.class);
    // Binds the view with id lockswitch to the field faceswitch, so the layout must keep that id.
    target.faceswitch = Utils.findRequiredViewAsType(source, R.id.lockswitch, "field 'faceswitch'", Switch.class);
    target.mequicklay = Utils.findRequiredViewAsType(source, R.id.mequicklay, "field 'mequicklay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mesignlay, "method 'onViewClicked'");
    viewMesignlay = view;
    // Each row gets a distinct listener class; the description string names onViewClicked, the
    // method MyFragment declares for these ids.
    view.setOnClickListener(new MySignatureRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.melooklay, "method 'onViewClicked'");
    viewMelooklay = view;
    view.setOnClickListener(new CertificatesRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.memodifylay, "method 'onViewClicked'");
    viewMemodifylay = view;
    view.setOnClickListener(new ChangePhoneRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.meforgetlay, "method 'onViewClicked'");
    viewMeforgetlay = view;
    view.setOnClickListener(new IdentityRecoveryRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.meaboutlay, "method 'onViewClicked'");
    viewMeaboutlay = view;
    view.setOnClickListener(new AboutRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.meinitlay, "method 'onViewClicked'");
    viewMeinitlay = view;
    view.setOnClickListener(new ResetAppRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mewangjilay, "method 'onViewClicked'");
    viewMewangjilay = view;
    view.setOnClickListener(new ForgetPinRowClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    target.navTitle = null;
    target.nametext = null;
    target.idnumbertext = null;
    target.phonetext = null;
    target.quickswitch = null;
    target.faceswitch = null;
    target.mequicklay = null;

    // Removing each listener drops the row's reference to this binding and the fragment.
    viewMesignlay.setOnClickListener(null);
    viewMesignlay = null;
    viewMelooklay.setOnClickListener(null);
    viewMelooklay = null;
    viewMemodifylay.setOnClickListener(null);
    viewMemodifylay = null;
    viewMeforgetlay.setOnClickListener(null);
    viewMeforgetlay = null;
    viewMeaboutlay.setOnClickListener(null);
    viewMeaboutlay = null;
    viewMeinitlay.setOnClickListener(null);
    viewMeinitlay = null;
    viewMewangjilay.setOnClickListener(null);
    viewMewangjilay = null;
  }
}
