/*
 * Forwards each debounced click to MainActivity.myClick with the clicked view unchanged;
 * DebouncingOnClickListener drops quick repeat taps before doClick runs.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppsTabClickListener
  extends DebouncingOnClickListener
{
  final MainActivity target;
  
  AppsTabClickListener(MainActivity_ViewBinding binding, MainActivity activity)
  {
    super();
    target = activity;
  }
  
  @Override
  public void doClick(View view)
  {
    target.myClick(view);
  }
}
