/*
 * Stand-in for the Baidu face UI screen com.baidu.idl.face.platform.ui.FaceDetectActivity (face-platform-ui,
 * served by no registry): face detection (collect one good face image). Only the members the app's subclass uses, under the names it
 * uses: w (the completion flag), b() (start preview and detection), c() (stop them) and the
 * completion callback a(status, message, images) (onDetectCompletion), which gets Base64 JPEG images
 * by name. Detection runs only under a licence accepted by FaceSDKManager.initialize; the stand-in
 * accepts none, so b() completes at once with Error_LicenseRefused and never with OK.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    public boolean w;
    private TextView tipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tipView = new TextView(this);
        tipView.setGravity(Gravity.CENTER);
        setContentView(tipView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b();
    }

    @Override
    protected void onPause() {
        c();
        super.onPause();
    }

    public void b() {
        if (!FaceSDKManager.getInstance().isLicenseValid()) {
            w = true;
            a(FaceStatusEnum.Error_LicenseRefused, "人脸识别授权无效", new HashMap<String, String>());
        }
    }

    public void c() {
        // Nothing runs without a licence, so there is nothing to stop.
    }

    public void a(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        tipView.setText(message);
    }
}
