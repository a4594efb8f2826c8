package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.barteksc.pdfviewer.PDFView;
import com.dortara.sfrz_android.utils.DialogUtils;

import b.e.a.c.c_2;
import b.e.a.i.d_2;

import java.io.File;

/**
 * Download callback for the preview PDF. On failure it hides loading and shows a toast. On success
 * it hides loading and loads the saved file into the PDF view.
 */
class PdfLoadCallback extends c_2 {
    final PDFPreviewActivity activity;

    PdfLoadCallback(PDFPreviewActivity activity, String destDir, String fileName) {
        super(destDir, fileName);
        this.activity = activity;
    }

    @Override
    public void a(d_2<File> response) {
        super.a(response);
        this.activity.dismissLoading();
        DialogUtils.showToast(this.activity, "加载失败");
    }

    @Override
    public void b(d_2<File> response) {
        this.activity.dismissLoading();
        // The path is taken from the downloaded File returned by the response.
        String path = response.a().getAbsolutePath();
        PDFView.Configurator configurator = this.activity.mypdfView.fromFile(new File(path));
        configurator.a(0);
        configurator.a(true);
        configurator.b(10);
        configurator.a();
    }
}
