package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to MainActivity.myClick, like MainBackClickListener; the binding
 * argument is not stored.
 */
class MainSecondClickListener
  extends DebouncingOnClickListener
{
  final MainActivity target;
  
  MainSecondClickListener(MainActivity_ViewBinding paramMainActivity_ViewBinding, MainActivity paramMainActivity)
  {
    super();
    target = paramMainActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    target.myClick(paramView);
  }
}
