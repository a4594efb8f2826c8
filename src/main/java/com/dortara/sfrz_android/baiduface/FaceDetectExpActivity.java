/*
 * Extends the face detection screen so that a finished detection ends either with a saved face
 * image returned to the caller or with a retry hint. The result callback a() shows a loading HUD
 * and starts DetectImageSaveRunnable on a new thread, which calls saveImage and then posts
 * DetectResultRunnable to finish with the image path. On a timeout it shows a cached FaceDialog
 * whose confirm and dismiss listeners call back into this activity. The activity pushes itself
 * onto ActivityStack on creation and removes itself on destroy.
 */
package com.dortara.sfrz_android.baiduface;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.PermissionHelper;

import java.util.HashMap;

public class FaceDetectExpActivity extends FaceDetectActivity {
    /**
     * Built once by showTipDialog and reused afterwards; DetectDialogClickListener dismisses the
     * dialog through this field, so the field is package-visible.
     */
    FaceDialog faceDialog;
    /**
     * Created lazily by showProgress, so hideProgress does nothing until the HUD has been shown
     * once.
     */
    private KProgressHUD progressHud;

    public void hideProgress() {
        if (progressHud != null && progressHud.isShowing())
            progressHud.dismiss();
    }

    public void showProgress() {
        if (progressHud == null)
            progressHud = DialogUtils.createLoadingHud(this);
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        PermissionHelper.hasPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        ActivityStack.getInstance().push(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    private void showTipDialog(String title, String msg) {
        // The dialog is built only on the first call, so the title and message passed on later
        // calls are ignored and the first texts stay.
        if (faceDialog == null) {
            FaceDialog.FaceDialogBuilder mBuilder = new FaceDialog.FaceDialogBuilder(this);
            mBuilder.setTitle(title);
            mBuilder.setMessage(msg);
            mBuilder.setPositiveButton("确认", new DetectDialogClickListener(this));
            faceDialog = mBuilder.create();
            faceDialog.setCancelable(true);
        }

        // On the first call the dismiss listener is not yet attached, so this dismiss cannot
        // trigger b() before the dialog is shown.
        faceDialog.dismiss();
        faceDialog.show();
        // Each call replaces the earlier dismiss listener, so one close of the dialog runs b()
        // once.
        faceDialog.setOnDismissListener(new DetectDialogDismissListener(this));
    }


    // Detection finished: on success save the best image in the background, on timeout show a hint
    @Override
    public void a(FaceStatusEnum livenessResultCode, String type, HashMap<String, String> base64ImageMap) {
        super.a(livenessResultCode, type, base64ImageMap);
        // Proceeds only when w is also true; result codes that are neither OK nor one of the
        // timeouts get no handling beyond super.a().
        if (livenessResultCode == FaceStatusEnum.OK && w) {

            showProgress();

            c();

            // Decoding and writing the image happen off the UI thread, and the runnable posts back
            // to the UI thread to finish.
            new Thread(new DetectImageSaveRunnable(this, base64ImageMap)).start();


        } else if (livenessResultCode == FaceStatusEnum.Error_DetectTimeout || livenessResultCode == FaceStatusEnum.Error_LivenessTimeout || livenessResultCode == FaceStatusEnum.Error_Timeout) {
            c();
            showTipDialog("认证提示", "未检测到人脸，请将脸移入框内重新识别");
        }

    }

    public void saveImage(String base64, String filename) {
        // Runs on the background thread started by a(): the string goes through b_2.a, then
        // rotateBitmap, then scaleBitmap before it is written.
        Bitmap bitmap = AppInfoUtils.rotateBitmap(b.a.a.b.a.f.b_2.a(base64, 2), null);
        bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);


        try {
            // Any exception from saveBitmap is caught and dropped, so DetectResultRunnable still
            // runs and returns the path.
            AppInfoUtils.saveBitmap(bitmap, 98, filename);
        } catch (Exception e) {
        }
    }
}
