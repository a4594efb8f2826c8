/*
 * Binds ActivateIDNumberActivity's views. The card-type label and ID number field are injected by
 * id, and the card-type row and next button are both injected and wired to onViewClicked through
 * debouncing listeners. Lookups fail at bind time if a view is missing or has the wrong type.
 * unbind nulls every injected field, detaches both listeners and may run only once.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class ActivateIDNumberActivity_ViewBinding implements Unbinder {
  private ActivateIDNumberActivity target;

  private View cardtypelayView;

  private View nextbtnView;

  public ActivateIDNumberActivity_ViewBinding(final ActivateIDNumberActivity target, View source) {
    this.target = target;

    View view;
    target.cardtypetext = Utils.findRequiredViewAsType(source, R.id.cardtypetext, "field 'cardtypetext'", TextView.class);
    // The row needs a field and a click listener, so it is found as a plain View, cast separately
    // for the field, and kept in cardtypelayView for unbind.
    view = Utils.findRequiredView(source, R.id.cardtypelay, "field 'cardtypelay' and method 'onViewClicked'");
    target.cardtypelay = Utils.castView(view, R.id.cardtypelay, "field 'cardtypelay'", RelativeLayout.class);
    cardtypelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ID number field is only injected. Its text watcher is added by the activity in onCreate.
    target.cardnumber = Utils.findRequiredViewAsType(source, R.id.cardnumber, "field 'cardnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    nextbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivateIDNumberActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardtypetext = null;
    target.cardtypelay = null;
    target.cardnumber = null;
    target.nextbtn = null;

    // Listeners are removed through the stored views because the target's own fields were nulled
    // just above.
    cardtypelayView.setOnClickListener(null);
    cardtypelayView = null;
    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
