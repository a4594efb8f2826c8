/*
 * Connects RecoverKeyActivity to its layout. The constructor looks up six views by id in source
 * and casts them into the activity's fields. It gives send_code and nextbtn debouncing listeners
 * that call onViewClicked. unbind reverses this by nulling the fields and removing both listeners,
 * and it may be called only once.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RecoverKeyActivity_ViewBinding implements Unbinder {
  private RecoverKeyActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewSendCode;

  private View viewNextbtn;

  public RecoverKeyActivity_ViewBinding(final RecoverKeyActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife's lookup throw with this description, so the layout must
    // contain every bound view.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    // The debouncing base drops clicks that arrive in quick succession after one it has accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.codeedit = Utils.findRequiredViewAsType(source, R.id.codeedit, "field 'codeedit'", EditText.class);
    target.phonetext = Utils.findRequiredViewAsType(source, R.id.phonetext, "field 'phonetext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    viewNextbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    target.tishitext = Utils.findRequiredViewAsType(source, R.id.tishitext, "field 'tishitext'", TextView.class);
  }

  @Override
  public void unbind() {
    RecoverKeyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendCode = null;
    target.codeedit = null;
    target.phonetext = null;
    target.nextbtn = null;
    target.about = null;
    target.tishitext = null;

    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewNextbtn.setOnClickListener(null);
    viewNextbtn = null;
  }
}
