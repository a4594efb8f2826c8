/*
 * Owns the back camera for QR scanning. openDriver opens the camera once and binds it to a
 * surface, and startPreview and stopPreview toggle preview through a flag. requestPreviewFrame
 * arms a one-shot callback that posts a single frame to a handler, so callers must ask again for
 * every frame. closeDriver stops preview before releasing the camera. A static copy of the open
 * camera lets autoFocusOpenCamera reach it without an instance.
 */
package qrscan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的后置摄像头：打开/关闭、预览、单帧预览回调、闪光灯和对焦。
 * 预览帧为横向（宽 x 高 = getCameraResolution()），界面为竖屏，显示旋转 90 度。
 */
public class CameraManager {
    // 当前打开的摄像头，供触摸对焦使用
    private static Camera openCamera;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An open camera is reused, so a later call with a new surface only rebinds the display.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("无法打开摄像头");
            }
            openCamera = camera;
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Frames keep the sensor's landscape size even though the display is rotated: 1920x1080
        // stays Point(1920, 1080).
        cameraResolution = new Point(size.width, size.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            // The static reference is cleared only if it still points to this camera, so another
            // instance's camera stays reachable.
            if (openCamera == camera) {
                openCamera = null;
            }
            camera = null;
        }
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 取下一帧预览数据，交给 handler：what = message，arg1/arg2 = 帧宽高，obj = NV21 数据。
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            // The resolution is captured at request time and sent along with the frame as arg1 and
            // arg2.
            final Point resolution = cameraResolution;
            // The callback fires for one frame only and then unregisters itself.
            camera.setOneShotPreviewCallback((data, cam) ->
                    handler.obtainMessage(message, resolution.x, resolution.y, data).sendToTarget());
        }
    }

    public void turnOnFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void turnOffFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private synchronized void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // 没有闪光灯的设备不设置
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 让当前打开的摄像头自动对焦一次。
     */
    public static void autoFocusOpenCamera() {
        // The static is read once into a local, so it cannot become null between the check and the
        // autoFocus call.
        Camera c = openCamera;
        if (c != null) {
            try {
                c.autoFocus(null);
            } catch (RuntimeException e) {
                // 未在预览或不支持对焦
            }
        }
    }
}
