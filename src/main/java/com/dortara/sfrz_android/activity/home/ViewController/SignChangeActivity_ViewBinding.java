package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

/**
 * Wires the three signature-change controls to myOnClick; only the image is stored as a field on
 * the activity.
 */
public class SignChangeActivity_ViewBinding
  implements Unbinder
{
  private SignChangeActivity target;
  private View btnChangeView;
  private View tvChangeView;
  private View tvHandView;
  
  public SignChangeActivity_ViewBinding(SignChangeActivity paramSignChangeActivity, View view)
  {
    this.target = paramSignChangeActivity;
    paramSignChangeActivity.ivSign = Utils.findRequiredViewAsType(view, R.id.iv_activity_sign_change, "field 'ivSign'", ImageView.class);
    // Each clickable view gets its own listener. All of them route to myOnClick, which tells them
    // apart by view id.
    View localView = Utils.findRequiredView(view, R.id.btn_activity_sign_change, "method 'myOnClick'");
    this.btnChangeView = localView;
    localView.setOnClickListener(new SignChangeSaveClickListener(this, paramSignChangeActivity));
    localView = Utils.findRequiredView(view, R.id.tv_activity_sign_change, "method 'myOnClick'");
    this.tvChangeView = localView;
    localView.setOnClickListener(new SignChangeGenerateClickListener(this, paramSignChangeActivity));
    localView = Utils.findRequiredView(view, R.id.tv_activity_sign_change_hand, "method 'myOnClick'");
    this.tvHandView = localView;
    localView.setOnClickListener(new SignChangeHandClickListener(this, paramSignChangeActivity));
  }
  
  /**
   * Nulls the image field and detaches all three listeners; a repeated call throws because target
   * is cleared first.
   */
  @Override
  public void unbind()
  {
    SignChangeActivity localSignChangeActivity = this.target;
    if (localSignChangeActivity != null)
    {
      this.target = null;
      localSignChangeActivity.ivSign = null;
      this.btnChangeView.setOnClickListener(null);
      this.btnChangeView = null;
      this.tvChangeView.setOnClickListener(null);
      this.tvChangeView = null;
      this.tvHandView.setOnClickListener(null);
      this.tvHandView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
