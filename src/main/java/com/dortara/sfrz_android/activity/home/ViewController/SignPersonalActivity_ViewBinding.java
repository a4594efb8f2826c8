/*
 * Binds SignPersonalActivity's signature image and two text views into its fields. It attaches a
 * debounced listener to the back view and another to the change button, and both call myOnClick.
 * The two clicked views are held so unbind can remove their listeners. unbind nulls the three
 * fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class SignPersonalActivity_ViewBinding
  implements Unbinder
{
  private SignPersonalActivity target;
  private View btnPersonalView;
  private View navBackView;
  
  public SignPersonalActivity_ViewBinding(SignPersonalActivity target, View source)
  {
    this.target = target;
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_activity_sign_personal, "field 'ivSign'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_activity_sign_personal_style_content, "field 'tvContent'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_activity_sign_personal_no_content, "field 'tvSn'", TextView.class);
    // nav_back has to exist in this layout; if it is missing, findRequiredView fails with this
    // description.
    View view = Utils.findRequiredView(source, R.id.nav_back, "method 'myOnClick'");
    this.navBackView = view;
    view.setOnClickListener(new SignPersonalBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_activity_sign_personal, "method 'myOnClick'");
    this.btnPersonalView = view;
    view.setOnClickListener(new SignPersonalChangeClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    // Copying target to a local lets the field be cleared first while the activity's fields stay
    // reachable through the local.
    SignPersonalActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.ivSign = null;
      target.tvContent = null;
      target.tvSn = null;
      this.navBackView.setOnClickListener(null);
      this.navBackView = null;
      this.btnPersonalView.setOnClickListener(null);
      this.btnPersonalView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
