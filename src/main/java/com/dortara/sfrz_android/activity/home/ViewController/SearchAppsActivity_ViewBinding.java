package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

/**
 * Binds the search field, the cancel text and the list onto the activity, and wires cancel to
 * onViewClicked.
 */
public class SearchAppsActivity_ViewBinding
  implements Unbinder
{
  private SearchAppsActivity target;
  private View cancleView;
  
  public SearchAppsActivity_ViewBinding(SearchAppsActivity paramSearchAppsActivity, View view)
  {
    this.target = paramSearchAppsActivity;
    paramSearchAppsActivity.searchedit = Utils.findRequiredViewAsType(view, R.id.searchedit, "field 'searchedit'", EditText.class);
    // Cancel is both a field and a click target, so its view is also kept for unbind.
    View localView = Utils.findRequiredView(view, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    paramSearchAppsActivity.cancle = Utils.castView(localView, R.id.cancle, "field 'cancle'", TextView.class);
    this.cancleView = localView;
    localView.setOnClickListener(new SearchAppsClickListener(this, paramSearchAppsActivity));
    paramSearchAppsActivity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }
  
  /**
   * Clears the three activity fields and the cancel listener; a second call throws because target
   * is already null.
   */
  @Override
  public void unbind()
  {
    SearchAppsActivity localSearchAppsActivity = this.target;
    if (localSearchAppsActivity != null)
    {
      this.target = null;
      localSearchAppsActivity.searchedit = null;
      localSearchAppsActivity.cancle = null;
      localSearchAppsActivity.recyclerview = null;
      this.cancleView.setOnClickListener(null);
      this.cancleView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
