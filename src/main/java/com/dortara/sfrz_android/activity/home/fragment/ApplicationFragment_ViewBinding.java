/*
 * ButterKnife binding for ApplicationFragment: the constructor finds recyclerview and meterfresh
 * in the inflated view and gives the add button an ApplicationClickListener, and unbind undoes all
 * three. unbind may run once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplicationFragment_ViewBinding implements Unbinder {
  private ApplicationFragment target;

  private View viewAddapps;

  public ApplicationFragment_ViewBinding(final ApplicationFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here, so the layout and the field types must
    // match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.meterfresh = Utils.findRequiredViewAsType(source, R.id.meterfresh, "field 'meterfresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addapps, "method 'onViewClicked'");
    viewAddapps = view;
    view.setOnClickListener(new ApplicationClickListener(this, target));
  }

  @Override
  public void unbind() {
    ApplicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.meterfresh = null;

    // Removing the listener drops the button's reference to this binding and the fragment.
    viewAddapps.setOnClickListener(null);
    viewAddapps = null;
  }
}
