/*
 * Shows the app-update dialog built from an UpdateBean passed in the intent, listing the version
 * name and notes, and hides the cancel button when the update is forced. Pressing update records
 * the current top activity from ActivityStack, starts the OkGo download with a progress HUD on
 * that activity, and finishes this dialog at once. The download callback then calls
 * checkInstallPermission, which either installs directly or asks for the install permission first.
 * Because this dialog is already finished by then, the HUD, the permission request and the install
 * intent all use the recorded activity.
 */
package com.dortara.sfrz_android.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.hjq.permissions.XXPermissions;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.mainmodel.UpdateBean;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;

public class UpdateApkActivity extends AutoLayoutActivity {
    /**
     * Created in downloadApk and dismissed by the download callback, which reaches it through this
     * package-private field.
     */
    KProgressHUD progressHud;
    /**
     * Top activity captured when update is pressed; it hosts the HUD, the permission request and
     * the install intent after this dialog has closed.
     */
    private Activity currentActivity;


    @Override
    public void finish() {
        // The hide animation is applied whichever way the dialog closes: cancel, update or back.
        super.finish();

        //关闭时使用隐藏动画

        overridePendingTransition(0, R.anim.popupwindow_hidden_anim);
    }

    /**
     * The download goes to the download folder on external storage under a fixed file name.
     */
    private String downloadDir = Environment.getExternalStorageDirectory() + "/download";
    private String apkFileName = "jsgzhuaneng.apk";

    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.updatebtn)
    Button updatebtn;

    private UpdateBean updateBean;

    @Override
    public void onBackPressed() {
        // Back closes the dialog unless the update is forced; with no bean, back always closes it.
        if (updateBean == null) {
            super.onBackPressed();
        } else if (!updateBean.isAndroidForced()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_update_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 265dp wide, converted to pixels, and its height fills the screen.
        params.width = DialogUtils.dpToPx(this, 265);  //设置宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT;  //高度
        window.setAttributes(params);

        // The caller must supply the serializable "updateBean" extra, because the following lines
        // use it without a null check.
        updateBean = (UpdateBean) getIntent().getSerializableExtra("updateBean");

        if (updateBean.isAndroidForced()) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setVisibility(View.VISIBLE);
        }


        version.setText(updateBean.getAndroidversionName());
        // Notes are split on the full-width semicolon and rejoined with a newline after each part,
        // so "a；b" shows as two lines followed by a trailing newline.
        String[] versionNoteArray = updateBean.getAndroidversionNote().split("；");
        if (versionNoteArray.length > 0) {
            String notes = "";
            for (int i = 0; i < versionNoteArray.length; i++) {
                notes += versionNoteArray[i] + "\n";
            }
            content.setText(notes);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @OnClick({R.id.cancel, R.id.updatebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.updatebtn:
                // Captured before finish so the later download steps have a live activity to
                // attach to.
                currentActivity = ActivityStack.getInstance().currentActivity();
                downloadApk(updateBean.getAndroidUrl());
                // The dialog finishes right away; the download continues through the callback,
                // which keeps a reference to this instance.
                finish();
                break;
        }
    }

    void checkInstallPermission(File file) {
        // From Android 8.0 (API 26), installing APKs needs the install-unknown-apps grant; below
        // that, installation goes straight ahead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                installApk(file);
            } else {
                XXPermissions.with(currentActivity).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES).request(new InstallPermissionCallback(this, file));
            }
        } else {
            installApk(file);
        }
    }

    void installApk(File file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            //7.0以上
            Uri uri = FileProvider.getUriForFile(UpdateApkActivity.this, "com.cn.weslink.kzb.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            currentActivity.startActivity(intent);
        } else {
            //7.0以下
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            currentActivity.startActivity(intent);
        }
    }


    public void downloadApk(String apkUrl) {
        // The HUD is attached to the captured activity because this dialog finishes right after
        // the download starts. Progress runs from 0 to 100, and the user can dismiss the HUD.
        progressHud = KProgressHUD.create(currentActivity)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("正在下载")
                .setCancellable(true)
                .setMaxProgress(100)
                .show();



        com.lzy.okgo.OkGo.<File>get(apkUrl)
                .execute(new ApkDownloadCallback(this, downloadDir, apkFileName));
    }


}
