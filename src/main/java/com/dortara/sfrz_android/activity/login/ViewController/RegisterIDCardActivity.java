/*
 * Drives ID-card registration as a chain of callbacks. onCreate fills a fresh RegisterModel and
 * starts the OCR token request. A tap on either card area asks for camera and storage permissions,
 * with a separate callback for each side. The camera result comes back in onActivityResult, which
 * passes the saved photo to recognizeIDCard, and the OCR handler is given the side and the file
 * path. loadImage and updateNextButtonState are package-visible so those helper classes can call
 * back in. The model is the state carried along this path and is handed on whole to the next
 * screen.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registration by ID card: photos of both sides go through the Baidu OCR camera and recogniser;
 * the number and name of the front side and both image paths/hashes are kept in registerModel,
 * which goes on to ConfirmMsgActivity.
 */
public class RegisterIDCardActivity extends NewBaseActivity {

    @BindView(R.id.frontlay)
    RelativeLayout frontlay;
    @BindView(R.id.frontimgeview)
    ImageView frontimgeview;
    @BindView(R.id.backlay)
    RelativeLayout backlay;
    @BindView(R.id.backimgeview)
    ImageView backimgeview;
    @BindView(R.id.nextbtn)
    Button nextbtn;
    @BindView(R.id.peopleto)
    TextView peopleto;

    /**
     * Created in onCreate with card type "1" and scene type 0. It is sent under the key
     * "registerModel" to ConfirmMsgActivity and to PeopleServiceActivity.
     */
    RegisterModel registerModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_idcard;
    }

    @Override
    protected void setTitleText(TextView titleView) {
        titleView.setText("身份证认证");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerModel = new RegisterModel();
        registerModel.setCardType("1");//默认为身份证
        registerModel.setScenetype(0);//注册
        // The OCR camera and recogniser work only with the access token granted to the app's licence.
        OCR.getInstance(this).initAccessToken(new RegisterIdCardLicenseListener(this), getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // Releases the OCR SDK's native camera helper before the activity is torn down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @OnClick({R.id.frontlay, R.id.backlay, R.id.nextbtn, R.id.peopleto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frontlay:
                // Both sides ask for the same permissions; only the callback differs, and that
                // callback is where the side is told apart.
                requestCameraPermission(new FrontCardPermissionCallback(this));
                break;
            case R.id.backlay:
                requestCameraPermission(new BackCardPermissionCallback(this));
                break;
            // Relies on updateNextButtonState, which enables this button only once both image
            // paths are set.
            case R.id.nextbtn:
                Intent intent = new Intent(this, ConfirmMsgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("registerModel", registerModel);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.peopleto:
                Intent people = new Intent(this, PeopleServiceActivity.class);
                Bundle peopleBundle = new Bundle();
                peopleBundle.putSerializable("registerModel", registerModel);
                people.putExtras(peopleBundle);
                startActivity(people);
                break;
        }
    }

    private void requestCameraPermission(me.weyye.hipermission.PermissionCallback callback) {
        List<PermissionItem> permissions = new ArrayList<>();
        permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
        permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
        permissions.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));
        // Chains the dialog title, the three permission items, a message that names the app, and
        // the styles; the outcome is handed to callback.
        HiPermission.create(this).title("权限请求").permissions(permissions).msg("是否允许“" + AppInfoUtils.getAppName(this) + "”获取相机、读写权限，用于拍摄身份证").animStyle(R.style.PermissionAnimScale).style(R.style.PermissionDefaultNormalStyle).checkMutiPermission(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the only one handled here; any other result goes to super and nothing
        // more.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK && data != null) {
                // Both sides come back on request 0; the content type tells them apart.
                if ("IDCardFront".equals(data.getStringExtra("contentType"))) {
                    // The photo is read from the fixed save file for its side (frontimg.jpg or
                    // backimg.jpg), not from the returned intent.
                    recognizeIDCard(IDCardParams.ID_CARD_SIDE_FRONT, AppInfoUtils.getSaveFile("frontimg.jpg").getAbsolutePath());
                } else if ("IDCardBack".equals(data.getStringExtra("contentType"))) {
                    recognizeIDCard(IDCardParams.ID_CARD_SIDE_BACK, AppInfoUtils.getSaveFile("backimg.jpg").getAbsolutePath());
                }
            } else {
                // The camera was left without a photo: take down the loading shown before it opened.
                dismissLoading();
            }
        }
    }

    /**
     * The answer comes back through CardOcrResultHandler, which gets the side and the path so the
     * result can be matched to the photo it came from.
     */
    private void recognizeIDCard(String side, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(side);
        OCR.getInstance(this).recognizeIDCard(param, new CardOcrResultHandler(this, side, filePath));
    }

    final void loadImage(File file, ImageView imageView) {
        // Falls back to 600 by 380 pixels when the view has not been measured yet (width or height
        // of 0), so the bitmap still gets a target size; the target is also given imageView.
        Glide.with(this).asBitmap().load(file).into(new RegisterIdCardImageTarget(this, imageView.getWidth() > 0 ? imageView.getWidth() : 600, imageView.getHeight() > 0 ? imageView.getHeight() : 380, imageView));
    }

    /**
     * Next is enabled once both sides have been recognised.
     */
    final void updateNextButtonState() {
        // For example, after only the front has been recognised the back path is still null, so
        // the button stays disabled.
        nextbtn.setEnabled(registerModel.getFrontimgpath() != null && registerModel.getBackimgpath() != null);
    }
}
