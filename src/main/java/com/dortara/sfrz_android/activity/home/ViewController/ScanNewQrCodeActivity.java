/*
 * Camera QR scanner that also decodes images picked from the gallery and routes each decoded text
 * by its content. onResume builds a CameraManager and starts the camera at once if the preview
 * surface exists; otherwise it waits for surfaceCreated. startCamera checks permission, opens the
 * driver, creates the CaptureActivityHandler and computes the crop rectangle, and onPause stops
 * the handler before closing the camera. Decoded text arrives through onScanResult, and
 * handleScanResult dispatches "KZB:<type>:" codes by type and sends other text to a web view or a
 * plain display.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.cn.weslink.jsgz.R;
import com.google.zxing.Result;
import com.dortara.sfrz_android.activity.login.ViewController.RecoverWriteCodeActivity;
import com.dortara.sfrz_android.base.NewBaseActivity;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.utils.AesUtils;
import com.dortara.sfrz_android.utils.AppConstants;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.RsaDecryptor;

import app.base.request.ApiRequest;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import qrscan.camera.CameraManager;
import qrscan.support.BeepManager;
import qrscan.support.CaptureActivityHandler;
import qrscan.support.InactivityTimer;
import scanner.ScanResultCallback;
import view.CameraFocusTouchListener;
import view.ScanBoxView;

public class ScanNewQrCodeActivity extends NewBaseActivity implements SurfaceHolder.Callback, ScanResultCallback {

    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.capture_crop_view_v)
    ScanBoxView captureCropViewV;
    @BindView(R.id.flash_btn)
    ImageView flashBtn;

    /**
     * Recreated on every onResume and closed in onPause; null only before the first onResume.
     */
    private CameraManager cameraManager;
    /**
     * Null while paused or before the camera opens; exposed through getHandler.
     */
    private CaptureActivityHandler captureHandler;

    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume can start the
     * camera directly.
     */
    private boolean hasSurface = false;

    //限定二维码扫描区域
    private Rect cropRect = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_new_qr_code;
    }

    @Override
    protected void setTitleText(TextView txt) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * 向服务器请求二维码内容
     */
    private void requestBizInfo(String codeId) {
        // Sends the code's third field as bizNo; QrScanCallback also receives the raw code id.
        HashMap<String, String> params = new HashMap<>();
        params.put("bizNo", codeId);
        ApiRequest.postJson(AppConstants.baseUrl + "/app/qrcode", params, this, new QrScanCallback(this, true, this, codeId));
    }


    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // Width comes from the resolution's y and height from its x, so the axes are exchanged:
        // for a 1920x1080 resolution, cameraWidth is 1080 and cameraHeight 1920.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        cropRect = captureCropViewV.calculateCropRect(cameraWidth, cameraHeight);

    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public Handler getHandler() {
        return captureHandler;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the gallery pick started from xiangcebtn.
        switch (requestCode) {
            case 1: //相册获取
                if (data != null && resultCode == Activity.RESULT_OK) {
                    String strfile = null;
                        Uri uri = data.getData();
                        // Turns the picked content Uri into a file path by reading the DATA column
                        // of its first row.
                        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        cursor.moveToFirst();
                        strfile = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        cursor.close();

                    // Decoding runs on a new thread, off the UI thread, and only for a path to an
                    // existing file.
                    if (strfile != null && new File(strfile).exists()) {
                        //重新起一个线程,解码二维码
                        new Thread(new QrDecodeRunnable(this, strfile)).start();
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持亮屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        findViewById(R.id.capture_preview).setOnTouchListener(new CameraFocusTouchListener());

        // The tag holds the flash state, starting off; onViewClicked toggles it.
        flashBtn.setTag(false);

        // The timer is created once here and shut down only in onDestroy; pause and resume just
        // suspend it.
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped first and set to null, so the next startCamera builds a
        // fresh one.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // With no surface, the callback is removed so surfaceCreated cannot start the camera while
        // paused; onResume adds it again.
        if (!hasSurface) {
            capturePreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager = new CameraManager(getApplication());
        // Cleared so startCamera creates a new decode handler.
        captureHandler = null;
        if (hasSurface) {
            // activity在paused时但不会stopped,因此surface仍旧存在；
            // surfaceCreated()不会调用，后续等逻辑surfaceCreated()中处理后续逻辑
            startCamera(capturePreview.getHolder());
        } else {
            // 重置callback，等待surfaceCreated()来初始化camera
            capturePreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            startCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void onScanResult(Result rawResult) {
        // Activity and beep are registered even when the decoded text turns out empty.
        inactivityTimer.onActivity();
        beepManager.playBeep();
        String result = rawResult.getText();
        if (TextUtils.isEmpty(result)) {
            DialogUtils.showToast(this, "内容为空");
            return;
        }

        handleScanResult(result);
    }

    /**
     * 初始化摄像头，包括CameraManager
     */
    private void startCamera(SurfaceHolder surfaceHolder) {

        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An already open camera is left alone, so repeated calls do not reopen it.
        if (cameraManager.isOpen()) {
            return;
        } else {
            final int CAMERA_PERMISSION_CODE = 2;//CAMERA_PERMISSION_CODE整数,非0, 即可
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 and later, a missing camera permission is requested and the
                // method returns with the camera still closed.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, CAMERA_PERMISSION_CODE);/*申请摄像头权限*/
                    return;
                }
            }

        }

        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                // Built only when none exists, so an existing handler is reused.
                captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // Run after openDriver because it reads the camera resolution; if openDriver throws,
            // cropRect keeps its previous value.
            initCrop();
        } catch (IOException ioe) {

            // Both I/O and runtime failures while opening end in the same "camera error" toast,
            // with no retry.
            DialogUtils.showToast(this, "camera error");
        } catch (RuntimeException e) {
            DialogUtils.showToast(this, "camera error");
        }
    }


    /**
     * 扫到无效的码后重新开始识别：摄像头保持打开，只换一个新的解码流程
     */
    private void restartScan() {
        // The old handler is stopped before a new one is made on the same open camera, so only one
        // decode flow runs.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
        }
        captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
    }

    void handleScanResult(String result) {

        // A code of this kind has a numeric type and a third field; any other text is shown as it is
        if (result.matches("KZB:\\d{1,9}:[^:]+.*")) {

            String resultstring[] = result.split(":");
            // The regex allows at most nine digits, so parseInt never overflows: 999999999 is
            // below 2147483647. For "KZB:2:b:o:h:e" the split gives six fields and type 2.
            int type = Integer.parseInt(resultstring[1]);

            // Only types 1 to 4 are handled; another number matches no branch and no message is
            // shown.
            if (type == 1) {
                requestBizInfo(resultstring[2]);
            } else if (type == 2) {    //加密二维码
                String openId, fileHash, fileHashEncrypted;
                // Type 2 needs fields 2 to 5 (biz number, openId, file hash, encrypted hash);
                // fewer gives a toast and a restarted scan.
                if (resultstring.length >= 6) {
                    String bizno = resultstring[2];
                    openId = resultstring[3];
                    fileHash = resultstring[4];
                    fileHashEncrypted = resultstring[5];

                    // Without a stored user there is no key, and the code counts as invalid
                    String decodehash = UserStore.getInstance(this).getUser() == null ? null : RsaDecryptor.decryptByPrivateKey(fileHashEncrypted, UserStore.getInstance(this).getUser().getServerprikey());

                    // Accepted only when the hash decrypted with the user's server private key is
                    // non-empty and equals the plain hash in field 4.
                    if (!TextUtils.isEmpty(fileHash) && !TextUtils.isEmpty(decodehash)) {
                        if (decodehash.equals(fileHash)) {

                            // All four fields go on to RandNumberActivity; the scanner is not
                            // finished, unlike the plain-text branches below.
                            Intent intent = new Intent(this, RandNumberActivity.class);
                            intent.putExtra("bizNo", bizno);
                            intent.putExtra("openId", openId);
                            intent.putExtra("fileHash", fileHash);
                            intent.putExtra("fileHashEncrypted", fileHashEncrypted);
                            startActivity(intent);
                        } else {
                            DialogUtils.showWarnDialog(this, "二维码无效，请重新生成二维码，并使用最新注册设备扫码");
                            restartScan();
                        }
                    } else {
                        DialogUtils.showWarnDialog(this, "二维码无效，请重新生成二维码，并使用最新注册设备扫码");
                        restartScan();
                    }
                } else {
                    DialogUtils.showToast(this, "二维码无效，请重新生成二维码");
                    restartScan();
                }
            } else if (type == 3) {        //app二维码
                Intent intent = new Intent(this, AppDescribeActivity.class);
                intent.putExtra("appId", resultstring[2]);
                startActivity(intent);
            } else if (type == 4) {
                //身份恢复

                if (UserStore.getInstance(this).getUser() == null) {        //无用户才允许下一步
                    try {
                        String encryptexp = resultstring[2];
                        // Field 2 is the expiry encrypted by RecoverQRcodeActivity, decrypted here
                        // with the same key string.
                        String decryptexp = AesUtils.decrypt(encryptexp, "1111111111111111");
                        // Now uses the pattern formatExpireDate uses, so isDateAfter compares two
                        // strings of one format; the code proceeds only when it returns true.
                        String nowtime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(System.currentTimeMillis()));
                        if (AppInfoUtils.isDateAfter(decryptexp, nowtime)) {

                            Intent intent = new Intent(this, RecoverWriteCodeActivity.class);
                            // Field 3 carries the encrypted private key from the recovery code on;
                            // the idnumber extra is copied from this activity's own intent.
                            intent.putExtra("entrypri", resultstring[3]);
                             intent.putExtra("idnumber", getIntent().getStringExtra("idnumber"));

                            startActivity(intent);
                        } else {
                            DialogUtils.showToast(this, "二维码已过期");
                            restartScan();
                        }
                    } catch (Exception e) {
                        DialogUtils.showToast(this, "二维码格式不正确");
                        restartScan();
                    }
                } else {
                    DialogUtils.showToast(this, "证书已存在，不可在本机恢复");
                    restartScan();
                }
            }
        } else {
            //把获取的扫码结果传到下一个页面进行展示
            if (result.contains(AppConstants.host)) {
                // Text containing AppConstants.host opens in QrWebviewActivity, anything else in
                // QRDisplayActivity; both close the scanner.
                Intent intent = new Intent(this, QrWebviewActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, QRDisplayActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
                finish();
            }
        }

    }

    @OnClick({R.id.xiangcebtn, R.id.flash_btn, R.id.backbtn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.xiangcebtn:
                // Request code 1 ties this gallery pick to the case in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1);
                break;
            case R.id.flash_btn:
                if (cameraManager == null) {
                    return;
                }

                // 闪光灯是否打开标识。
                if (flashBtn.getTag() != null) {
                    // A true tag means the flash is on, so this turns it off; a false tag turns it
                    // on.
                    if ((boolean) flashBtn.getTag()) {
                        flashBtn.setTag(false);
                        flashBtn.setBackgroundResource(R.mipmap.ic_flash_off);
                        cameraManager.turnOffFlash();
                    } else {
                        flashBtn.setTag(true);
                        flashBtn.setBackgroundResource(R.mipmap.ic_flash_on);
                        cameraManager.turnOnFlash();
                    }
                } else {
                    flashBtn.setTag(true);
                    flashBtn.setBackgroundResource(R.mipmap.ic_flash_on);
                    cameraManager.turnOnFlash();
                }
                break;
            case R.id.backbtn:
                finish();
                break;
        }
    }
}
