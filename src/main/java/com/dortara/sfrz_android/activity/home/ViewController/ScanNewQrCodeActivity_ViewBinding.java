package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;

import view.ScanBoxView;

/**
 * Binds the scan screen's views and click handlers onto the activity; unbind releases them again.
 */
public class ScanNewQrCodeActivity_ViewBinding
  implements Unbinder
{
  private ScanNewQrCodeActivity target;
  private View flashBtnView;
  private View backBtnView;
  private View xiangceBtnView;
  
  /**
   * Every lookup is required, so a layout lacking any of these ids makes construction throw. The
   * flash button is stored on the activity and wired for clicks; the album and back buttons are
   * only wired.
   */
  public ScanNewQrCodeActivity_ViewBinding(ScanNewQrCodeActivity paramScanNewQrCodeActivity, View paramView)
  {
    this.target = paramScanNewQrCodeActivity;
    paramScanNewQrCodeActivity.capturePreview = Utils.findRequiredViewAsType(paramView, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    paramScanNewQrCodeActivity.captureCropViewV = Utils.findRequiredViewAsType(paramView, R.id.capture_crop_view_v, "field 'captureCropViewV'", ScanBoxView.class);
    View localView = Utils.findRequiredView(paramView, R.id.flash_btn, "field 'flashBtn' and method 'onViewClicked'");
    paramScanNewQrCodeActivity.flashBtn = Utils.castView(localView, R.id.flash_btn, "field 'flashBtn'", ImageView.class);
    // The view is kept here so unbind can detach its listener after the activity field has been
    // nulled.
    this.flashBtnView = localView;
    localView.setOnClickListener(new ScanFlashClickListener(this, paramScanNewQrCodeActivity));
    localView = Utils.findRequiredView(paramView, R.id.xiangcebtn, "method 'onViewClicked'");
    this.xiangceBtnView = localView;
    localView.setOnClickListener(new ScanAlbumClickListener(this, paramScanNewQrCodeActivity));
    localView = Utils.findRequiredView(paramView, R.id.backbtn, "method 'onViewClicked'");
    this.backBtnView = localView;
    localView.setOnClickListener(new ScanBackClickListener(this, paramScanNewQrCodeActivity));
  }
  
  @Override
  public void unbind()
  {
    ScanNewQrCodeActivity localScanNewQrCodeActivity = this.target;
    if (localScanNewQrCodeActivity != null)
    {
      this.target = null;
      localScanNewQrCodeActivity.capturePreview = null;
      localScanNewQrCodeActivity.captureCropViewV = null;
      localScanNewQrCodeActivity.flashBtn = null;
      this.flashBtnView.setOnClickListener(null);
      this.flashBtnView = null;
      this.xiangceBtnView.setOnClickListener(null);
      this.xiangceBtnView = null;
      this.backBtnView.setOnClickListener(null);
      this.backBtnView = null;
      return;
    }
    // A second unbind lands here because the first one already cleared target.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
