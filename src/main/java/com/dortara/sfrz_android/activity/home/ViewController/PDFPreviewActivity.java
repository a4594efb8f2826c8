/*
 * Downloads a PDF from the URL in the "path" extra. PdfLoadCallback receives a folder under
 * external storage and a file name for it. The screen title comes from the "title" extra. Loading
 * starts from onCreate once super.onCreate has run, and showLoading is called before the request
 * goes out.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.weslink.jsgz.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import java.io.File;

public class PDFPreviewActivity extends NewBaseActivity {

    @BindView(R.id.mypdfView)
    PDFView mypdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadPdf();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdfpreview;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        // The extra is cast to String, so it must hold a String if it is present.
        titleView.setText((String) getIntent().getSerializableExtra("title"));
    }


    @SuppressLint("CheckResult")
    public void loadPdf() {
        // The folder is <external storage>/<appCode>/pdf, and it is created before the request
        // starts.
        File destDir = new File(Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/pdf");
        AppInfoUtils.createDir(destDir);
        showLoading();
        com.lzy.okgo.OkGo
                //指定URL
                .<java.io.File>get((String) getIntent().getSerializableExtra("path"))
                .execute(new PdfLoadCallback(this, Environment.getExternalStorageDirectory() + "/" + AppConstants.appCode + "/pdf", System.currentTimeMillis() + ".pdf"));

    }


}
