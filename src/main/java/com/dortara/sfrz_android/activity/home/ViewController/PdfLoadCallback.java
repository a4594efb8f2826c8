/*
 * Downloads a PDF to the given directory and file name, then shows it in the activity's PDF view.
 * On both paths the loading indicator is hidden.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.barteksc.pdfviewer.PDFView;
import com.dortara.sfrz_android.utils.DialogUtils;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

class PdfLoadCallback extends FileCallback {
    final PDFPreviewActivity activity;

    PdfLoadCallback(PDFPreviewActivity activity, String destDir, String fileName) {
        super(destDir, fileName);
        this.activity = activity;
    }

    @Override
    public void onError(Response<File> response) {
        // On error the base handling runs first, then loading is hidden and a load-failed toast
        // appears.
        super.onError(response);
        this.activity.dismissLoading();
        DialogUtils.showToast(this.activity, "加载失败");
    }

    @Override
    public void onSuccess(Response<File> response) {
        this.activity.dismissLoading();
        String path = response.body().getAbsolutePath();
        // Opens on page 0 with swipe paging and 10 units of spacing between pages.
        PDFView.Configurator configurator = this.activity.mypdfView.fromFile(new File(path));
        configurator.defaultPage(0);
        configurator.enableSwipe(true);
        configurator.spacing(10);
        configurator.load();
    }
}
