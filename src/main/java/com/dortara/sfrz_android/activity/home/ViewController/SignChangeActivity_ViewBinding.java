/*
 * Binds SignChangeActivity's signature image into its field and attaches one debounced listener
 * each to the save button, the generate text and the hand-drawn text. All three listeners call
 * myOnClick, which tells them apart by view id. The three views are held here so unbind can remove
 * their listeners; unbind clears the image field and throws on a second call.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class SignChangeActivity_ViewBinding
  implements Unbinder
{
  private SignChangeActivity target;
  private View btnChangeView;
  private View tvChangeView;
  private View tvHandView;
  
  public SignChangeActivity_ViewBinding(SignChangeActivity target, View source)
  {
    this.target = target;
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_activity_sign_change, "field 'ivSign'", ImageView.class);
    // The save button has only a click method and no field, so it is looked up without a cast and
    // kept just for unbinding.
    View view = Utils.findRequiredView(source, R.id.btn_activity_sign_change, "method 'myOnClick'");
    this.btnChangeView = view;
    view.setOnClickListener(new SignChangeSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_activity_sign_change, "method 'myOnClick'");
    this.tvChangeView = view;
    view.setOnClickListener(new SignChangeGenerateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_activity_sign_change_hand, "method 'myOnClick'");
    this.tvHandView = view;
    view.setOnClickListener(new SignChangeHandClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    // Reading target into a local lets the field be nulled first while the activity is still
    // reachable for clearing ivSign.
    SignChangeActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.ivSign = null;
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
