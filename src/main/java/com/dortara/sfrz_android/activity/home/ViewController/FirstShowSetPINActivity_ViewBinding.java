/*
 * Attaches debounced click listeners to the skip and next buttons of FirstShowSetPINActivity, and
 * both forward to onViewClicked, which tells them apart by view id. No activity fields are
 * assigned here, so unbind only detaches the two listeners, and it can run only once.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public  class FirstShowSetPINActivity_ViewBinding implements Unbinder {
  private FirstShowSetPINActivity target;

  private View tiaoguoView;

  private View nextbtnView;

  public FirstShowSetPINActivity_ViewBinding(final FirstShowSetPINActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tiaoguo, "method 'onViewClicked'");
    tiaoguoView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
    // cannot call onViewClicked twice and open the keypad twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextbtn, "method 'onViewClicked'");
    nextbtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FirstShowSetPINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    tiaoguoView.setOnClickListener(null);
    tiaoguoView = null;
    nextbtnView.setOnClickListener(null);
    nextbtnView = null;
  }
}
