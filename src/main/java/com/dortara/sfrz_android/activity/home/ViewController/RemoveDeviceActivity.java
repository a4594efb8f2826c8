/*
 * Resets the app after a face check. nextbtn opens FaceDetectExpActivity for a result. When that
 * activity returns result code 2, the face image at its facepath extra is uploaded to /app/face
 * with scene SETLOCK, and the reply goes to RemoveDeviceLogoutCallback.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.dortara.sfrz_android.baiduface.FaceDetectExpActivity;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.AppConstants;

import app.base.request.ApiRequest;

import java.io.File;
import java.util.HashMap;

public class RemoveDeviceActivity extends NewBaseActivity {
    private int requestCode = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remove_device;
    }

    @Override
    protected void setTitleText(TextView txt) {
        txt.setText("应用重置");
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        String faceid;
        // Only resultCode 2 is acted on and reqCode is not checked, so any result carrying code 2
        // triggers the upload; data must then be non-null.
        if (resultCode == 2) {
            faceid = data.getStringExtra("facepath");
            uploadFacePhoto(faceid);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading indicator when the screen leaves view, so it is not left showing over
        // a stopped activity.
        dismissLoading();
    }

    @OnClick(R.id.nextbtn)
    public void onViewClicked() {
        Intent intent = new Intent(this, FaceDetectExpActivity.class);
        startActivityForResult(intent, requestCode);
    }

    private void uploadFacePhoto(String path) {

        HashMap<String, String> params = new HashMap<>();
        params.put("scene", "SETLOCK");
        HashMap<String, File> files = new HashMap<>();
        files.put("file", new File(path));
        ApiRequest.upload(AppConstants.baseUrl + "/app/face", params, files, this, new RemoveDeviceLogoutCallback(this, true, this));

    }
}
