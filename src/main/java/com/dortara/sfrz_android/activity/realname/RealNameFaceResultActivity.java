/*
 * Runs a face capture for an identity check and shows the outcome. onCreate reads qrBean and
 * bizNo, shows a loading indicator and starts FaceDetectExpActivity for a result. A result code of
 * 2 uploads the captured photo with bizNo and the device id, handled by FaceResultUploadCallback.
 * showFaceState and the confirm button then act on dataType and isLegalPerson, and onNewIntent
 * reports a later "result" extra.
 */
package com.dortara.sfrz_android.activity.realname;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.base.request.ApiRequest;
import com.bumptech.glide.Glide;
import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.activity.home.Model.QRBean;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AliasUtils;
import com.dortara.sfrz_android.utils.AppConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RealNameFaceResultActivity extends NewBaseActivity {
    private String bizNo;
    @BindView(R.id.btn_activity_real_name_face_result_confirm)
    Button btnConfirm;
    /**
     * One of "agentData", "observerData", "legalData" or "personData" drives the screen; any other
     * value, null included, changes nothing.
     */
    String dataType;
    @BindView(R.id.iv_activity_real_name_face_process)
    ImageView ivProgress;
    @BindView(R.id.ll_activity_real_name_face_result_face_ok)
    LinearLayout llFaceOk;
    @BindView(R.id.ll_activity_real_name_face_result_finish)
    LinearLayout llFinish;
    private QRBean qrBean;
    /**
     * Request code of FaceDetectExpActivity.
     */
    private int requestCode = 6;
    @BindView(R.id.tv_activity_real_name_face_name)
    TextView tvName;
    @BindView(R.id.tv_activity_real_name_face_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_activity_real_name_face_tip)
    TextView tvTip;
    private List<File> facePhotos = new ArrayList<>();
    private List<com.lzy.okgo.model.HttpParams.FileWrapper> uploadItems = new ArrayList<>();
    /**
     * Read by showFaceState, myOnClick and onNewIntent; while unset it is false, which counts as
     * not being the legal person.
     */
    boolean isLegalPerson;
    /**
     * Handed to UserStatementActivity along with bizNo.
     */
    String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_face_result;
    }

    @Override
    protected void setTitleText(TextView textView) {
        textView.setText("企业实名认证");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Opens UserStatementActivity with mobile and bizNo, and leaves this screen on the back stack.
     */
    private void openUserStatement() {
        Intent intent = new Intent(this, UserStatementActivity.class);
        intent.putExtra("mobile", this.mobile);
        intent.putExtra("bizNo", this.bizNo);
        startActivity(intent);
    }

    @OnClick({R.id.btn_activity_real_name_face_result_confirm, R.id.btn_activity_real_name_face_result_close})
    public void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_activity_real_name_face_result_close:
                finish();
                return;
            case R.id.btn_activity_real_name_face_result_confirm:
                // Before the upload answers dataType is null, which, like an unknown type, does
                // nothing.
                String type = String.valueOf(this.dataType);
                int typeIndex = -1;
                // Hash-then-equals string switch.
                int hashCode = type.hashCode();
                if (hashCode != -1701536689) {
                    if (hashCode != -390702176) {
                        if (hashCode == 2096087555 && type.equals("legalData")) {
                            typeIndex = 2;
                        }
                    } else if (type.equals("observerData")) {
                        typeIndex = 1;
                    }
                } else if (type.equals("agentData")) {
                    typeIndex = 0;
                }
                // agentData and observerData open the statement only for a legal person and
                // otherwise close this screen; legalData always opens it; personData and anything
                // else do nothing. Example: observerData with isLegalPerson false finishes the
                // activity.
                if (typeIndex != 0 && typeIndex != 1) {
                    if (typeIndex != 2) {
                        return;
                    }
                    openUserStatement();
                    return;
                } else if (this.isLegalPerson) {
                    openUserStatement();
                    return;
                } else {
                    finish();
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The typeIndex numbering here differs from myOnClick's (legalData is 1 here and 2 there), so
     * the two cannot be compared. An agent who is not the legal person, and any observer, get the
     * final progress image and a close button; personData shows the finish block instead of the
     * face-ok block.
     */
    final void showFaceState() {
        String type = String.valueOf(this.dataType);
        int typeIndex;
        switch (type) {
            case "agentData":
                typeIndex = 0;
                break;
            case "observerData":
                typeIndex = 2;
                break;
            case "personData":
                typeIndex = 3;
                break;
            case "legalData":
                typeIndex = 1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        if (typeIndex == 0) {
            if (!this.isLegalPerson) {
                Glide.with(this).load(Integer.valueOf(R.mipmap.icon_3_3)).into(this.ivProgress);
                this.btnConfirm.setText("关闭");
            }
            this.llFaceOk.setVisibility(View.VISIBLE);
        } else if (typeIndex == 1) {
            this.llFaceOk.setVisibility(View.VISIBLE);
        } else if (typeIndex == 2) {
            this.llFaceOk.setVisibility(View.VISIBLE);
            this.btnConfirm.setText("关闭");
            Glide.with(this).load(Integer.valueOf(R.mipmap.icon_3_3)).into(this.ivProgress);
        } else if (typeIndex != 3) {
        } else {
            this.llFinish.setVisibility(View.VISIBLE);
            Glide.with(this).load(Integer.valueOf(R.mipmap.icon_3_3)).into(this.ivProgress);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading indicator shown in initData once this screen is no longer visible, as
        // when the face capture screen covers it.
        dismissLoading();
    }

    private void initData() {
        this.qrBean = (QRBean) getIntent().getSerializableExtra("qrBean");
        this.bizNo = getIntent().getStringExtra("bizNo");
        showLoading();
        // The request code is sent both as an extra and as the startActivityForResult code that
        // onActivityResult checks.
        startActivityForResult(new Intent(this, FaceDetectExpActivity.class).putExtra("requestCode", this.requestCode), this.requestCode);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that started
        // the activity.
        setIntent(intent);
        // A missing result counts as a failure, since "success".equals(null) is false. On success
        // a legal person gets the finished state; anyone else only sees a failure toast saying
        // they are not the legal person.
        if (!"success".equals(intent.getStringExtra("result"))) {
            Glide.with(this).load(Integer.valueOf(R.mipmap.icon_4_3)).into(this.ivProgress);
            Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
        } else if (this.isLegalPerson) {
            Glide.with(this).load(Integer.valueOf(R.mipmap.icon_4_4)).into(this.ivProgress);
            this.llFinish.setVisibility(View.VISIBLE);
            this.llFaceOk.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, "失败 - 不是法人", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent intent) {
        super.onActivityResult(reqCode, resCode, intent);
        // FaceDetectExpActivity returns result 2 with the photo; a cancel or other result uploads
        // nothing.
        if (reqCode == this.requestCode && resCode == 2) {
            uploadFacePhoto(intent.getStringExtra("facepath"));
        }
    }

    /**
     * bizNo and deviceId go as form fields and the photo file goes under "file", all posted to
     * /app/face.
     */
    private void uploadFacePhoto(String facePath) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("bizNo", this.bizNo);
        hashMap.put("deviceId", AliasUtils.getDeviceId(this));
        HashMap hashMap2 = new HashMap<>();
        hashMap2.put("file", new File(facePath));
        ApiRequest.upload(AppConstants.baseUrl + "/app/face", hashMap, hashMap2, this, new FaceResultUploadCallback(this, true, this));
    }
}
