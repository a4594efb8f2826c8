/*
 * Binds RecoverQRcodeActivity's image, expiry label and nextbtn by id, and gives nextbtn a
 * debouncing listener that calls the no-argument onViewClicked. unbind clears the three fields and
 * the listener, and throws if run a second time.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

public class RecoverQRcodeActivity_ViewBinding implements Unbinder {
  private RecoverQRcodeActivity target;

  /**
   * Held only so unbind can remove nextbtn's listener.
   */
  private View viewNextbtn;

  public RecoverQRcodeActivity_ViewBinding(final RecoverQRcodeActivity target, View source) {
    this.target = target;

    View view;
    target.qrcodeimg = Utils.findRequiredViewAsType(source, R.id.qrcodeimg, "field 'qrcodeimg'", ImageView.class);
    target.endtimelab = Utils.findRequiredViewAsType(source, R.id.endtimelab, "field 'endtimelab'", TextView.class);
    // The lookup throws with this description when the layout lacks nextbtn, as do the other
    // required lookups.
    view = Utils.findRequiredView(source, R.id.nextbtn, "field 'nextbtn' and method 'onViewClicked'");
    target.nextbtn = Utils.castView(view, R.id.nextbtn, "field 'nextbtn'", Button.class);
    viewNextbtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecoverQRcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check above.
    this.target = null;

    target.qrcodeimg = null;
    target.endtimelab = null;
    target.nextbtn = null;

    viewNextbtn.setOnClickListener(null);
    viewNextbtn = null;
  }
}
