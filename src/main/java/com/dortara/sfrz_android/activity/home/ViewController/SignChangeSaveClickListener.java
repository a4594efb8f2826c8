package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to SignChangeActivity.myOnClick with the clicked view; the binding
 * attaches it to the button that saves the signature.
 */
class SignChangeSaveClickListener
  extends DebouncingOnClickListener
{
  final SignChangeActivity target;
  
  SignChangeSaveClickListener(SignChangeActivity_ViewBinding binding, SignChangeActivity activity)
  {
    super();
    target = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    target.myOnClick(view);
  }
}
