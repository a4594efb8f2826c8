package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click to myOnClick, which opens hand drawing and finishes the change screen.
 */
class SignChangeHandListener
  extends DebouncingOnClickListener
{
  final SignChangeActivity target;
  
  SignChangeHandListener(SignChangeActivity_ViewBinding paramSignChangeActivity_ViewBinding, SignChangeActivity paramSignChangeActivity)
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
