/*
 * Full-screen camera screen that captures one document or face photo, chosen by the filetype extra
 * (1 when absent). onCreate picks orientation, hint text, mask image and camera facing from that
 * type, attaches CameraCaptureListener and requests camera and storage permissions. The camera
 * opens in onResume, closes in onPause and is destroyed in onDestroy. A capture tap takes one
 * picture, and the picture callback reads fileType, saves the image and finishes with its file
 * name as the result.
 */
package com.dortara.sfrz_android.activity.login.ViewController;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.utils.PermissionHelper;

public class CameraTakePickerActivity extends NewBaseActivity {

    @BindView(R.id.camera)
    CameraView camera;
    @BindView(R.id.imgmask)
    ImageView imgmask;
    @BindView(R.id.clostbtn)
    ImageView clostbtn;
    @BindView(R.id.capcutbtn)
    Button capcutbtn;
    @BindView(R.id.toptext)
    TextView toptext;


    /**
     * Package-private and read by CameraPictureCallback to pick scaling, rotation and file name.
     * It is set from the intent in onCreate.
     */
    int fileType = 1;

    /**
     * Once the first capture tap sets it, nothing here clears it, so only one picture is taken per
     * screen.
     */
    private boolean capturing;

    @Override
    protected int getLayoutId() {
        // Reads the extra directly instead of fileType, so the layout choice does not depend on
        // onCreate having stored it. Types 1, 2 and 5 share one layout, and every other type gets
        // the head layout.
        int type = getIntent().getIntExtra("filetype", 1);
        if (type == 1 || type == 2 || type == 5) {
            return R.layout.activity_take_picker;
        } else {
            return R.layout.activity_take_head_picker;
        }
    }

    protected void initViews() {
    }

    @Override
    protected void setTitleText(TextView titleText) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        fileType = getIntent().getIntExtra("filetype", 1);

        // Must match the split in getLayoutId: landscape for 1, 2 and 5, portrait for the other
        // types.
        if (fileType == 1 || fileType == 2 || fileType == 5)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (fileType == 1) {
            toptext.setText("请将身份证正面放入框内");
            imgmask.setBackgroundResource(R.mipmap.photo_id_front_tip);
        } else if (fileType == 2) {
            toptext.setText("请将身份证反面放入框内");
            imgmask.setBackgroundResource(R.mipmap.photo_id_behind_tip);
        } else if (fileType == 3) {
            toptext.setText("请将头部放入框内，并调整好光线");
            // Types 3 and 4 use the front camera, and the other types keep the view's default
            // facing.
            camera.setFacing(Facing.FRONT);
            imgmask.setBackgroundResource(R.mipmap.photo_head_tip);
        } else if (fileType == 4) {
            toptext.setText("请手持证件于框内，并调整好光线");
            camera.setFacing(Facing.FRONT);
            imgmask.setBackgroundResource(R.mipmap.photo_hand_tip);
        } else if (fileType == 5) {
            toptext.setText("请将护照信息页放入框内");
            imgmask.setBackgroundResource(R.mipmap.photo_head_tip);
        }
        // Registered in onCreate, before onResume opens the camera, so the listener is in place
        // before any picture can be taken.
        camera.addCameraListener(new CameraCaptureListener(this));
        PermissionHelper.requestPermissions(CameraTakePickerActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

        PermissionHelper.hasPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.open();
    }

    @OnClick({R.id.clostbtn, R.id.capcutbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clostbtn:
                // Closes without setResult, so the caller gets no image name.
                finish();
                break;
            case R.id.capcutbtn:

                // ignore further taps while a picture is being taken
                if (capturing) return;
                capturing = true;
                camera.takePicture();
                break;
        }
    }


}
