/*
 * Assigns the required RecyclerView with id recycler to the activity's recycler field. unbind
 * nulls that field and throws IllegalStateException if the binding was already cleared.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RandNumberActivity_ViewBinding implements Unbinder {
  private RandNumberActivity target;

  public RandNumberActivity_ViewBinding(RandNumberActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RandNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
