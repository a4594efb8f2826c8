/*
 * Feeds a synthetic camera preview frame containing a QR code to CaptureActivityHandler and checks
 * that the decoded text reaches ScanResultCallback.onScanResult. The camera is opened through
 * CameraManager, its private camera field is read by reflection, and Robolectric's camera shadow
 * delivers the frame to the preview callback. The main looper is pumped until a result arrives.
 * The handler and camera are shut down before the assertions, so a failed assertion still leaves
 * them closed.
 */
package qrscan.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Arrays;

import qrscan.camera.CameraManager;
import scanner.ScanResultCallback;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityHandlerTest {

    @Test
    public void previewFrameWithQrCodeIsHandedToOnScanResult() throws Exception {
        CameraManager cameraManager = new CameraManager(RuntimeEnvironment.getApplication());
        cameraManager.openDriver(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder());
        Point size = cameraManager.getCameraResolution();

        // NV21 frame: white, with the QR code's luminance in the middle of the Y plane
        String content = "KZB:3:app42";
        Bitmap qr = AppInfoUtils.createQrCode(content, 200, 200, null);
        // NV21 holds a full Y plane of width times height bytes plus interleaved chroma of half
        // that size, so 3/2 of the pixel count; a 640 by 480 preview needs 460800 bytes.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        // Centres the 200 by 200 code: with a 640-wide frame, left is (640 - 200) / 2 = 220.
        int left = (size.x - 200) / 2;
        int top = (size.y - 200) / 2;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Only the Y plane is written, at row top + y and column left + x. The low byte of
                // the ARGB pixel is its blue channel, which for black or white equals the grey
                // level.
                frame[(top + y) * size.x + left + x] = (byte) (qr.getPixel(x, y) & 0xFF);
            }
        }

        Result[] scanned = new Result[1];
        ScanResultCallback callback = new ScanResultCallback() {
            public Activity getActivity() { return null; }
            public Rect getCropRect() { return null; }
            public Handler getHandler() { return null; }
            public void onScanResult(Result rawResult) { scanned[0] = rawResult; }
        };
        CaptureActivityHandler handler = new CaptureActivityHandler(callback, cameraManager, 768);

        Field cameraField = CameraManager.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        shadowOf((Camera) cameraField.get(cameraManager)).invokePreviewCallback(frame);
        for (int i = 0; i < 100 && scanned[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        handler.quitSynchronously();
        cameraManager.closeDriver();

        assertNotNull(scanned[0]);
        assertEquals(content, scanned[0].getText());
    }
}
