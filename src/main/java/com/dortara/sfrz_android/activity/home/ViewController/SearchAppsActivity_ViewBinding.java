/*
 * Binds SearchAppsActivity's search box, cancel text and list from the layout into the activity's
 * fields. Cancel clicks are routed to the activity through SearchAppsClickListener. Only the
 * cancel view is kept here, so that unbind can detach its listener; unbind clears all three fields
 * and throws if it is called a second time.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class SearchAppsActivity_ViewBinding
  implements Unbinder
{
  private SearchAppsActivity target;
  private View cancleView;
  
  public SearchAppsActivity_ViewBinding(SearchAppsActivity target, View source)
  {
    this.target = target;
    target.searchedit = Utils.findRequiredViewAsType(source, R.id.searchedit, "field 'searchedit'", EditText.class);
    // The cancel view is found once and serves both the field and the listener. If the id is
    // absent, the lookup fails with this description.
    View view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    this.cancleView = view;
    view.setOnClickListener(new SearchAppsClickListener(this, target));
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }
  
  @Override
  public void unbind()
  {
    SearchAppsActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.searchedit = null;
      target.cancle = null;
      target.recyclerview = null;
      this.cancleView.setOnClickListener(null);
      this.cancleView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
