/*
 * Connects a ScanNewQrCodeActivity to its layout. The constructor looks up the camera preview, the
 * scan box and the flash button, stores them in the activity's fields, and attaches one click
 * listener each to the flash, album and back views. The three clicked views are kept here so that
 * unbind can detach their listeners. unbind also nulls the activity's fields and can run only
 * once, because a second call finds target null and throws.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

import view.ScanBoxView;

public class ScanNewQrCodeActivity_ViewBinding
  implements Unbinder
{
  private ScanNewQrCodeActivity target;
  private View flashBtnView;
  private View backBtnView;
  private View xiangceBtnView;
  
  public ScanNewQrCodeActivity_ViewBinding(ScanNewQrCodeActivity target, View source)
  {
    this.target = target;
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.captureCropViewV = Utils.findRequiredViewAsType(source, R.id.capture_crop_view_v, "field 'captureCropViewV'", ScanBoxView.class);
    // The flash view is looked up once and then used both as the typed field and as the click
    // source. If the id is missing, the lookup fails and the description string names the field
    // and method involved.
    View view = Utils.findRequiredView(source, R.id.flash_btn, "field 'flashBtn' and method 'onViewClicked'");
    target.flashBtn = Utils.castView(view, R.id.flash_btn, "field 'flashBtn'", ImageView.class);
    this.flashBtnView = view;
    view.setOnClickListener(new ScanFlashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.xiangcebtn, "method 'onViewClicked'");
    this.xiangceBtnView = view;
    view.setOnClickListener(new ScanAlbumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.backbtn, "method 'onViewClicked'");
    this.backBtnView = view;
    view.setOnClickListener(new ScanBackClickListener(this, target));
  }
  
  @Override
  public void unbind()
  {
    // Copying target to a local first lets this.target be cleared right away while the activity's
    // fields are still reachable through the local.
    ScanNewQrCodeActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.capturePreview = null;
      target.captureCropViewV = null;
      target.flashBtn = null;
      this.flashBtnView.setOnClickListener(null);
      this.flashBtnView = null;
      this.xiangceBtnView.setOnClickListener(null);
      this.xiangceBtnView = null;
      this.backBtnView.setOnClickListener(null);
      this.backBtnView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
