/*
 * Looks up the required PDFView by R.id.mypdfView and assigns it to the activity's mypdfView
 * field. unbind nulls that field and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cn.weslink.jsgz.R;
import com.github.barteksc.pdfviewer.PDFView;

public class PDFPreviewActivity_ViewBinding implements Unbinder {
  private PDFPreviewActivity target;

  public PDFPreviewActivity_ViewBinding(PDFPreviewActivity target, View source) {
    this.target = target;

    target.mypdfView = Utils.findRequiredViewAsType(source, R.id.mypdfView, "field 'mypdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    PDFPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mypdfView = null;
  }
}
