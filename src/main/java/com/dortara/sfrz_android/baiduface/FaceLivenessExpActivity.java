/*
 * Extends the liveness check screen for registration. A successful check saves the captured face
 * images and uploads the main one with the session id; a failure offers a retry or a switch to
 * manual card upload. a() shows the HUD and starts LivenessImageSaveRunnable on a new thread; that
 * task stores file paths in registerModel and posts LivenessUploadRunnable, which calls uploadFace
 * on the UI thread. LivenessRegisterCallback moves on to PINActivity on success or calls
 * showFailDialog on failure, and registerModel, read from the launching intent, is shared by all
 * these helpers.
 */
package com.dortara.sfrz_android.baiduface;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.cn.weslink.jsgz.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.PermissionHelper;

import java.io.File;
import java.util.HashMap;

public class FaceLivenessExpActivity extends FaceLivenessActivity {
    /**
     * Set in onCreate from the registerModel extra; the save runnable writes image paths into it,
     * and the next screens receive it.
     */
    RegisterModel registerModel;
    private KProgressHUD progressHud;

    /**
     * Runs on the UI thread after the images are saved. Without a best-image path it skips the
     * network and shows the manual-review dialog; otherwise it posts sid plus the file as upFile.
     * For example, a result map without bestImage0 leaves the path null, unless the incoming model
     * already held one, and leads straight to the dialog.
     */
    final void uploadFace() {
        if (registerModel.getFaceupfacepath() == null) {
            hideProgress();
            showFailDialog("人脸认证未通过", "是否上传证件照，进行人工核验");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("sid", registerModel.getSid());
        HashMap<String, File> fileparams = new HashMap<>();
        File faceupface = new File(registerModel.getFaceupfacepath());
        fileparams.put("upFile", faceupface);
        // The activity serves both as the request context and as the target of
        // LivenessRegisterCallback, which is given false for showTipx.
        app.base.request.ApiRequest.upload(AppConstants.baseUrl + "/app/register/face",
                params, fileparams, this, new LivenessRegisterCallback(this, false, this));
    }

    public void showProgress() {
        if (progressHud == null)
            progressHud = DialogUtils.createLoadingHud(this);
        if (!progressHud.isShowing()) {
            progressHud.show();
        }

    }

    @Override
    public void finish() {
        super.finish();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null and hold a RegisterModel under registerModel, or onCreate
        // fails here.
        registerModel = (RegisterModel) getIntent().getExtras().getSerializable("registerModel");

        PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        PermissionHelper.hasPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        // Pushed onto ActivityStack here and removed again in onDestroy.
        ActivityStack.getInstance().push(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    public void hideProgress() {
        if (progressHud != null && progressHud.isShowing())
            progressHud.dismiss();
    }


    /**
     * Builds a dialog from item_face_liveness through DialogUtils.createDialog. The icon and the
     * left text both dismiss it and call b(), while the right text switches to manual card upload.
     * It is called from a() on a timeout, from uploadFace and from
     * LivenessRegisterCallback.onFailure.
     */
    final void showFailDialog(String title, String msg) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View setView = inflater.inflate(R.layout.item_face_liveness, null);
        AlertDialog mDialog = DialogUtils.createDialog(this, setView, 300);

        ImageView iconImageView = setView.findViewById(R.id.iv_item_face_liveness);
        TextView titleTextView = setView.findViewById(R.id.tv_item_face_liveness_title);
        TextView messgeTextView = setView.findViewById(R.id.tv_item_face_liveness_msg);

        TextView tv_left = setView.findViewById(R.id.tv_item_face_liveness_left);
        TextView tv_right = setView.findViewById(R.id.tv_item_face_liveness_right);


        titleTextView.setText(title);
        messgeTextView.setText(msg);
        // The icon and the left text get separate listener classes that carry out the same steps.
        iconImageView.setOnClickListener(new LivenessRetryClickListener(this, mDialog));

        tv_left.setOnClickListener(new LivenessReverifyClickListener(this, mDialog));

        tv_right.setOnClickListener(new LivenessUploadCardClickListener(this, mDialog));

    }

    // Liveness check finished: on success save the images in the background, on timeout offer manual review
    @Override
    public void a(FaceStatusEnum livenessResultCode, String type, HashMap<String, String> base64ImageMap) {
        super.a(livenessResultCode, type, base64ImageMap);
        // Proceeds only when w is also true; LivenessRetryClickListener and
        // LivenessReverifyClickListener set w to false before calling b().
        if (livenessResultCode == FaceStatusEnum.OK && w) {

            showProgress();

            c();

            // Saving runs off the UI thread, and the upload is posted back to the UI thread
            // afterwards.
            new Thread(new LivenessImageSaveRunnable(this, base64ImageMap)).start();


        } else if (livenessResultCode == FaceStatusEnum.Error_DetectTimeout || livenessResultCode == FaceStatusEnum.Error_LivenessTimeout || livenessResultCode == FaceStatusEnum.Error_Timeout) {
            // The timeout codes lead to a dialog that also offers manual review; other failure
            // codes get no handling beyond super.a().
            c();
            showFailDialog("认证提示", "未检测到人脸，请将脸移入框内重新识别,您也可上传证件照等待人工审核");
        }

    }

    public void saveImage(String base64, String filename) {
        // Runs on the background thread started by a(): the string goes through b_2.a, then
        // rotateBitmap, then scaleBitmap before it is written.
        Bitmap bitmap = AppInfoUtils.rotateBitmap(b.a.a.b.a.f.b_2.a(base64, 2), null);
        bitmap = AppInfoUtils.scaleBitmap(bitmap, 300);


        try {
            // Passes 30 as the second argument where FaceDetectExpActivity passes 98; exceptions
            // are dropped, so the caller still records the path.
            AppInfoUtils.saveBitmap(bitmap, 30, filename);
        } catch (Exception e) {
        }
    }
}
