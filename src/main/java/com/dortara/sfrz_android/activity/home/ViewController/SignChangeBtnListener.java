package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced click on the save button to myOnClick, which saves only when signInfo is set.
 */
class SignChangeBtnListener
  extends DebouncingOnClickListener
{
  final SignChangeActivity target;
  
  SignChangeBtnListener(SignChangeActivity_ViewBinding paramSignChangeActivity_ViewBinding, SignChangeActivity paramSignChangeActivity)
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
