package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

/**
 * Binds the signature image and two text fields, and routes the back and change buttons to
 * myOnClick.
 */
public class SignPersonalActivity_ViewBinding
  implements Unbinder
{
  private SignPersonalActivity target;
  private View btnPersonalView;
  private View navBackView;
  
  public SignPersonalActivity_ViewBinding(SignPersonalActivity paramSignPersonalActivity, View view)
  {
    this.target = paramSignPersonalActivity;
    paramSignPersonalActivity.ivSign = Utils.findRequiredViewAsType(view, R.id.iv_activity_sign_personal, "field 'ivSign'", ImageView.class);
    paramSignPersonalActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_activity_sign_personal_style_content, "field 'tvContent'", TextView.class);
    paramSignPersonalActivity.tvSn = Utils.findRequiredViewAsType(view, R.id.tv_activity_sign_personal_no_content, "field 'tvSn'", TextView.class);
    // These two views get click bindings only and no activity fields. They are kept here so unbind
    // can detach their listeners.
    View localView = Utils.findRequiredView(view, R.id.nav_back, "method 'myOnClick'");
    this.navBackView = localView;
    localView.setOnClickListener(new SignPersonalBackClickListener(this, paramSignPersonalActivity));
    localView = Utils.findRequiredView(view, R.id.btn_activity_sign_personal, "method 'myOnClick'");
    this.btnPersonalView = localView;
    localView.setOnClickListener(new SignPersonalChangeClickListener(this, paramSignPersonalActivity));
  }
  
  /**
   * Nulls the three fields and detaches both listeners; repeat calls throw because target is
   * cleared first.
   */
  @Override
  public void unbind()
  {
    SignPersonalActivity localSignPersonalActivity = this.target;
    if (localSignPersonalActivity != null)
    {
      this.target = null;
      localSignPersonalActivity.ivSign = null;
      localSignPersonalActivity.tvContent = null;
      localSignPersonalActivity.tvSn = null;
      this.navBackView.setOnClickListener(null);
      this.navBackView = null;
      this.btnPersonalView.setOnClickListener(null);
      this.btnPersonalView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
