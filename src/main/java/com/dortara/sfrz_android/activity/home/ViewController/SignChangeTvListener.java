package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to myOnClick, which then requests a newly generated signature.
 */
class SignChangeTvListener
  extends DebouncingOnClickListener
{
  final SignChangeActivity target;
  
  SignChangeTvListener(SignChangeActivity_ViewBinding paramSignChangeActivity_ViewBinding, SignChangeActivity paramSignChangeActivity)
  {
    super();
    target = paramSignChangeActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    target.myOnClick(paramView);
  }
}
