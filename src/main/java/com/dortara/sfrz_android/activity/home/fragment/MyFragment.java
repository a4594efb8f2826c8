/*
 * Shows the user's profile and security settings and sends the settings rows to their screens.
 * refreshUserInfo fills name, masked ID number, phone and the two switches from UserStore; it runs
 * in initView and whenever a result arrives with a code other than 2. Rows that need a face check
 * first request camera and storage permissions through HiPermission. A result code of 2 carries a
 * face image path, which uploadFace posts together with the request code so FaceResultCallback can
 * tell the flows apart. Switch taps go to FaceDetectClickListener and FingerprintClickListener,
 * and showPasswordKeypad shows a keypad whose input goes to PayCallback.
 */
package com.dortara.sfrz_android.activity.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.base.request.ApiRequest;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cn.weslink.jsgz.R;
import com.gm.Algorithm;
import com.mock.alipay.PaymentController;
import com.dortara.sfrz_android.activity.home.ViewController.AboutComActivity;
import com.dortara.sfrz_android.activity.home.ViewController.CheckCertificateActivity;
import com.dortara.sfrz_android.activity.home.ViewController.RecoverKeyActivity;
import com.dortara.sfrz_android.activity.home.ViewController.RemoveDeviceActivity;
import com.dortara.sfrz_android.activity.home.ViewController.SignPersonalActivity;
import com.dortara.sfrz_android.base.BaseFragment;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.FingerprintHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionItem;

//我的界面（各种设置的入口，证书的入口）
public class MyFragment extends BaseFragment {

    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nametext)
    TextView nametext;
    @BindView(R.id.idnumbertext)
    TextView idnumbertext;
    @BindView(R.id.phonetext)
    TextView phonetext;
    @BindView(R.id.quickswitch)
    Switch quickswitch;
    /**
     * The field faceswitch is bound to the view with id lockswitch.
     */
    @BindView(R.id.lockswitch)
    Switch faceswitch;
    /**
     * Row holding quickswitch; initView shows it only when a usable fingerprint sensor is
     * reported.
     */
    @BindView(R.id.mequicklay)
    RelativeLayout mequicklay;

    /**
     * Set in onCreateView; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * A new Algorithm is created each time the view is built.
     */
    Algorithm algorithm;

    /**
     * Request codes of the face check, telling FaceResultCallback which flow started it.
     */
    int faceSwitchCode = 1;
    int changePhoneCode = 2;
    int forgetPinCode = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        algorithm = new Algorithm();
        return view;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Hiding the row keeps quickswitch out of reach on devices without usable fingerprint
        // hardware.
        if (FingerprintHelper.isFingerprintUsable(getActivity())) {
            mequicklay.setVisibility(View.VISIBLE);
        } else {
            mequicklay.setVisibility(View.GONE);
        }
        refreshUserInfo();
        // Click listeners, not checked-change listeners, so the setChecked calls in
        // refreshUserInfo do not fire them.
        faceswitch.setOnClickListener(new FaceDetectClickListener(this));
        quickswitch.setOnClickListener(new FingerprintClickListener(this));
    }

    public void refreshUserInfo() {
        // Expects UserStore to hold a user; a null name, ID number or phone is shown as an empty
        // string.
        UserData userData = UserStore.getInstance(getActivity()).getUser();
        nametext.setText(userData.getUname() == null ? "" : userData.getUname());
        // Only the masked form from AppInfoUtils.maskIdCard is displayed.
        idnumbertext.setText(userData.getIdcard() == null ? "" : AppInfoUtils.maskIdCard(userData.getIdcard()));
        phonetext.setText(userData.getPhone() == null ? "" : userData.getPhone());
        // faceswitch mirrors the stored openface flag and quickswitch the openpin flag.
        if (userData.getOpenface())
            faceswitch.setChecked(true);
        else
            faceswitch.setChecked(false);
        if (userData.getOpenpin())
            quickswitch.setChecked(true);
        else
            quickswitch.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, so refreshUserInfo cannot run until the view is
        // created again.
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is taken as a finished face capture: its facepath extra is uploaded under
        // the original requestCode. Any other code only reloads the displayed user info.
        if (resultCode == 2) {
            String facePath = data.getStringExtra("facepath");
            uploadFace(facePath, requestCode);
        } else {
            refreshUserInfo();
        }
    }

    /**
     * Sends scene SETLOCK and the image as the multipart part "file" for every flow; requestCode
     * goes to FaceResultCallback so it can decide what follows.
     */
    private void uploadFace(String path, int requestCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scene", "SETLOCK");
        HashMap<String, File> files = new HashMap<>();
        File file = new File(path);
        files.put("file", file);
        ApiRequest.upload(AppConstants.baseUrl + "/app/face", params, files, this, new FaceResultCallback(this, true, getActivity(), requestCode));
    }

    final void showPasswordKeypad() {
        PaymentController keypad = new PaymentController();
        keypad.setPasswordLength(6);

        // PayCallback is handed the keypad as well as the fragment.
        keypad.setPasswordListener(new PayCallback(this, keypad));
        keypad.showKeypad(getActivity().getSupportFragmentManager(), "PasswordKeypad");
    }


    /**
     * MyFragment_ViewBinding attaches a separate listener class to each of these seven ids.
     */
    @OnClick({R.id.mesignlay, R.id.melooklay, R.id.memodifylay, R.id.meforgetlay, R.id.meaboutlay,
            R.id.meinitlay, R.id.mewangjilay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mesignlay:        //我的签名
                Intent signPersonal = new Intent(getActivity(), SignPersonalActivity.class);
                startActivity(signPersonal);
                break;
            case R.id.melooklay:        //我的登记证书
                Intent checkCom = new Intent(getActivity(), CheckCertificateActivity.class);
                startActivity(checkCom);
                break;
            case R.id.memodifylay:      //人脸识别
                // Asks for camera and both storage permissions in one dialog; the outcome goes to
                // ChangePhonePermissionListener.
                List<PermissionItem> facePermissionItems = new ArrayList<PermissionItem>();
                facePermissionItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
                facePermissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
                facePermissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));
                HiPermission facePermission = HiPermission.create(getActivity());
                facePermission.title("权限请求");
                facePermission.permissions(facePermissionItems);
                // The message includes the app name read from AppInfoUtils.
                facePermission.msg("是否允许“" + AppInfoUtils.getAppName(getActivity()) + "”获取相机、读写权限，用于人脸校验");
                facePermission.animStyle(R.style.PermissionAnimScale);
                facePermission.style(R.style.PermissionDefaultNormalStyle);
                facePermission.checkMutiPermission(new ChangePhonePermissionListener(this));
                break;
            case R.id.meforgetlay:      //密码重置
                Intent recoverKey = new Intent(getActivity(), RecoverKeyActivity.class);
                startActivity(recoverKey);
                break;
            case R.id.meaboutlay:       //关于我们
                Intent aboutCom = new Intent(getActivity(), AboutComActivity.class);
                startActivity(aboutCom);
                break;
            case R.id.meinitlay:        //初始化手机
                Intent removeDevice = new Intent(getActivity(), RemoveDeviceActivity.class);
                startActivity(removeDevice);
                break;
            // The same permission request as the face case, but the result goes to
            // ForgetPinPermissionListener.
            case R.id.mewangjilay:
                List<PermissionItem> facePermissionItems1 = new ArrayList<PermissionItem>();
                facePermissionItems1.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));
                facePermissionItems1.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储", R.drawable.permission_ic_storage));
                facePermissionItems1.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读取", R.drawable.permission_ic_storage));
                HiPermission facePermission1 = HiPermission.create(getActivity());
                facePermission1.title("权限请求");
                facePermission1.permissions(facePermissionItems1);
                facePermission1.msg("是否允许“" + AppInfoUtils.getAppName(getActivity()) + "”获取相机、读写权限，用于人脸校验");
                facePermission1.animStyle(R.style.PermissionAnimScale);
                facePermission1.style(R.style.PermissionDefaultNormalStyle);
                // Same dialog as the face case; only the listener that receives the result
                // differs.
                facePermission1.checkMutiPermission(new ForgetPinPermissionListener(this));
                break;

        }
    }
}
