/*
 * Drives the scan loop on the main thread. The constructor starts a decode thread with a
 * DecodeHandler, starts preview and asks for the first frame to go to that handler as DECODE. Each
 * DECODE_FAILED asks for another frame while the loop is running. DECODE_SUCCEEDED stops the loop
 * and reports the Result.
 */
package qrscan.support;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;

import qrscan.camera.CameraManager;
import scanner.ScanResultCallback;

/**
 * 扫码流程（主线程）：开始预览，逐帧交给解码线程，解码成功后停止取帧并在主线程回调 onScanResult。
 */
public class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;

    private final ScanResultCallback callback;
    private final CameraManager cameraManager;
    private final HandlerThread decodeThread;
    private final DecodeHandler decodeHandler;
    private boolean running;

    public CaptureActivityHandler(ScanResultCallback callback, CameraManager cameraManager, int decodeMode) {
        // Bound to the main looper, so onScanResult runs on the UI thread whichever thread builds
        // this handler.
        super(Looper.getMainLooper());
        this.callback = callback;
        this.cameraManager = cameraManager;
        decodeThread = new HandlerThread("QrDecode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), callback, this, decodeMode);
        running = true;
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeHandler, DECODE);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // No new frame is requested here, so the loop ends after the first decoded code.
                running = false;
                callback.onScanResult((Result) message.obj);
                break;
            case DECODE_FAILED:
                // 本帧没有识别出码，继续取下一帧
                if (running) {
                    cameraManager.requestPreviewFrame(decodeHandler, DECODE);
                }
                break;
            default:
                break;
        }
    }

    public void quitSynchronously() {
        // Cleared first so that a DECODE_FAILED already queued requests no new frame.
        running = false;
        cameraManager.stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to finish.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results still queued, so onScanResult cannot fire after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
