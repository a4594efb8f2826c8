/*
 * Links the scan screen and the decoder: the screen supplies its activity, portrait crop rectangle
 * and main-thread Handler, and receives decoded Results.
 */
package scanner;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;

import com.google.zxing.Result;

/**
 * 扫码界面：提供界面、截取区域（相机坐标，竖屏）和主线程 Handler，接收解码结果。
 */
public interface ScanResultCallback {
    Activity getActivity();

    Rect getCropRect();

    Handler getHandler();

    void onScanResult(Result rawResult);
}
