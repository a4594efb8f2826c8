/*
 * Drives the activate/recover-account screen. onCreate builds a RegisterModel with card type "1",
 * attaches an ID-number text watcher and starts a version check. The card-type row opens a popup
 * picker whose choice sets the model's card type. The next button either asks for camera and
 * storage permissions or stores the trimmed ID number and posts activation. Each request method
 * posts one call through ApiRequest with a callback object that receives this activity.
 * onActivityResult turns a returned face photo into an upload, or opens the QR scan screen.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import app.base.request.ApiRequest;
import com.dortara.sfrz_android.activity.home.ViewController.ScanNewQrCodeActivity;
import com.dortara.sfrz_android.activity.login.Model.RegisterModel;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.publicview.CardTypePicker;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivateIDNumberActivity extends NewBaseActivity implements CardTypePicker.CardTypeSelectListener{
    /**
     * Created in onCreate. It carries the card type and ID number read by every request below.
     */
    RegisterModel registerModel = null;
    /**
     * While this is 1, the next button only runs the permission check and returns. The ID number
     * is read and activation is posted only when step holds another value.
     */
    int   step  = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with result 2 carries a face photo path under "facepath", which is
        // uploaded. Request code 2 with result 1 opens the QR scan screen for the same ID number.
        // Any other combination is ignored.
        if (requestCode == 1) {
            if (resultCode == 2) {//表示是人像绑定
                String path = data.getStringExtra("facepath");
                uploadFace(path);
            }

        }else if(requestCode == 2){
            if (resultCode == 1) {
               Intent intent = new Intent(this, ScanNewQrCodeActivity.class);
                intent.putExtra("idnumber",registerModel.getIdNotext());
                startActivity(intent);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerModel = new RegisterModel();
        // Matches the picker's first item, so activation can be sent without opening the picker.
        registerModel.setCardType("1");//默认为身份证
        IdNumberTextWatcher numberTextWatcher = new IdNumberTextWatcher(ActivateIDNumberActivity.this);
        cardnumber.addTextChangedListener(numberTextWatcher);

        checkAppVersion();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activate_idnumber;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any loading indicator a pending request left showing once the screen stops being
        // visible.
        dismissLoading();
    }

    @OnClick({R.id.cardtypelay, R.id.nextbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardtypelay://选择证件类型

                hideSoftKeyboard();
                // Item order is significant: onCardTypeSelected maps position 0 to card type "1"
                // and every other position to "2".
                ArrayList<String> items = new ArrayList<>();
                items.add("身份证");
                items.add("护照");
                CardTypePicker.CardTypePickerBuilder builder = CardTypePicker.getBuilder();
                builder.setItems(items);
                builder.setAnimationStyle(R.style.MyPopupWindow_anim_style);
                builder.setBackground(new BitmapDrawable());
                builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                builder.setOnItemSelectedListener(this);
                builder.setFocusable(true);
                // Dims the rest of the screen while the picker is open; 0.7f sets how strong the
                // dimming is.
                builder.setDimBackground(true).setDimAmount(0.7f);
                builder.create(this).show(view);

                break;

            case R.id.nextbtn:
                if(step == 1){

                    // Camera, write-storage and read-storage permissions are checked together, and
                    // the outcome goes to IdNumberPermissionListener. The return stops this click
                    // from also posting activation.
                    List<PermissionItem> permissions = new ArrayList<>();
                    permissions.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
                    permissions.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
                    permissions.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));
                    HiPermission hiPermission = HiPermission.create(this);
                    hiPermission.title("权限请求");
                    hiPermission.permissions(permissions);
                    hiPermission.msg("是否允许“"+ AppInfoUtils.getAppName(this)+"”获取相机、读写权限，用于拍摄人脸照片");
                    hiPermission.animStyle(R.style.PermissionAnimScale);
                    hiPermission.style(R.style.PermissionDefaultNormalStyle);
                    hiPermission.checkMutiPermission(new IdNumberPermissionListener(this));
                    return;

                }

                // Trimming keeps leading or trailing spaces typed into the field out of the
                // request.
                registerModel.setIdNotext(cardnumber.getEditableText().toString().trim());
                activateIdNumber();
                break;

        }
    }

    public void checkAppVersion(){

        // The URL is versionHost plus a fixed path, and the post sends no parameters.
        // VersionCheckCallback handles the response.
        String urlString = AppConstants.versionHost + "/exampleuser/appsjson/raw/master/storeappcontrol/android.version";
        ApiRequest.post(urlString, null, this, new VersionCheckCallback(this));

    }


    /**
     * Uses the same endpoint and parameters as requestActivation. Only the callback differs
     * (DecryptedCallback here, FaceDetectExpCallback there), so the two handle the server's reply
     * differently.
     */
    public void activateIdNumber(){

        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber",registerModel.getIdNotext());
        params.put("idType",registerModel.getCardType());

        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/active", params, this, new DecryptedCallback(this, true, this));

    }

    private void uploadFace(String facePath) {
        HashMap<String, String> params = new HashMap<>();
        // sid and scene go as form fields next to the photo, which is sent under the part name
        // "file".
        params.put("sid", registerModel.getSid());
        params.put("scene", scene);
        HashMap<String, File> files = new HashMap<>();
        files.put("file", new File(facePath));

        ApiRequest.upload(AppConstants.baseUrl + "/app/register/face1", params, files, this, new ActivateStatusCallback(this, true, this));

    }

    @Override
    protected void setTitleText(TextView tv) {
        tv.setText("恢复/激活账户");
    }

    @BindView(R.id.cardtypetext)
    TextView cardtypetext;
    @BindView(R.id.cardtypelay)
    RelativeLayout cardtypelay;
    @BindView(R.id.cardnumber)
    EditText cardnumber;
    @BindView(R.id.nextbtn)
    Button nextbtn;

    /**
     * Starts empty and is package-visible, so other classes in this package can assign it before
     * the face upload reads it.
     */
    String scene = "";

    @Override
    public void onCardTypeSelected(String text, int position) {
        cardtypetext.setText(text);
        if (position == 0) {
            registerModel.setCardType("1");
        } else {
            registerModel.setCardType("2");
        }

    }

    /**
     * signInfo is not part of the request. It goes to SignatureRequestCallback together with this
     * activity.
     */
    public void requestPublicKey(String signInfo){
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", registerModel.getIdNotext());
        ApiRequest.postJson(AppConstants.baseUrl + "/app/migration/pubKey", params, this, new SignatureRequestCallback(ActivateIDNumberActivity.this, true, ActivateIDNumberActivity.this,signInfo));

    }

    final void requestActivation() {
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", registerModel.getIdNotext());
        params.put("idType", registerModel.getCardType());
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/active", params, this, new FaceDetectExpCallback(this, true, this));
    }

    /** The account's scene is known and the face screen opens next: the ID number's keyboard closes. */
    final void onSceneReady() {
        hideSoftKeyboard();
    }

    /**
     * Neither byte array is sent with params. Both go to ActivateCallback in the order p11content
     * then p10signature, the reverse of this method's parameter order.
     */
    final void finishRegister(HashMap<String, String> params, byte[] p10signature, byte[] p11content) {
        ApiRequest.postJson(AppConstants.baseUrl + "/app/register/finish", params, this, new ActivateCallback(this, true, this, p11content, p10signature));
    }
}
