/*
 * Binds the activate-auxiliaries screen's views. The constructor looks up the warning text and the
 * list by id, failing if either is missing or has the wrong type. It routes clicks on the next
 * button to the activity's onViewClicked through a debouncing listener, so rapid repeat taps are
 * dropped. unbind clears the injected fields and the click listener and may run only once per
 * binding.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class AcctivateAuxiliariesActivity_ViewBinding implements Unbinder {
  private AcctivateAuxiliariesActivity target;

  /**
   * The next button is not injected into the activity. This reference exists only so unbind can
   * detach its click listener.
   */
  private View nextbtnView;

  public AcctivateAuxiliariesActivity_ViewBinding(AcctivateAuxiliariesActivity target, View source) {
    this.target = target;

    View view;
    target.warnalert = Utils.findRequiredViewAsType(source, R.id.warnalert, "field 'warnalert'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nextbtn, "method 'onViewClicked'");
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
    AcctivateAuxiliariesActivity target = this.target;
    // target is nulled below, so a second unbind call throws here instead of failing on null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warnalert = null;
    target.recycler = null;

    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
