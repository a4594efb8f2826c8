/*
 * Decodes camera preview frames on a background looper. Each DECODE message carries a landscape
 * frame whose first width*height bytes are the luminance plane. decode turns that plane a quarter
 * turn clockwise into portrait, clips it to the callback's crop rectangle and hands it to one
 * shared zxing MultiFormatReader. The reader's formats are chosen once from the decodeMode bits in
 * the constructor. A ReaderException sends DECODE_FAILED to resultHandler, and a found code sends
 * DECODE_SUCCEEDED with the Result.
 */
package qrscan.support;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import scanner.ScanResultCallback;

/**
 * 解码线程：把横向预览帧转成竖屏，截取扫描框区域，用 zxing 识别。
 * decodeMode：0x100 一维条码，0x200 二维码，0x300（768）全部。
 */
class DecodeHandler extends Handler {
    static final int BARCODE_MODE = 0x100;
    static final int QRCODE_MODE = 0x200;

    private final ScanResultCallback callback;
    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    DecodeHandler(Looper looper, ScanResultCallback callback, Handler resultHandler, int decodeMode) {
        super(looper);
        this.callback = callback;
        this.resultHandler = resultHandler;
        List<BarcodeFormat> formats = new ArrayList<>();
        // The two bits are tested separately, so 0x300 turns on both groups, and a mode with
        // neither bit leaves the format list empty.
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.CODABAR);
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        // Hints are set once here, and decodeWithState reuses them for every frame instead of
        // taking them per call.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == CaptureActivityHandler.DECODE) {
            // arg1 and arg2 are the landscape width and height, and any other message code is
            // ignored.
            decode((byte[]) message.obj, message.arg1, message.arg2);
        }
    }

    private void decode(byte[] data, int width, int height) {
        // 顺时针旋转 90 度（只需亮度平面）
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) lands at row x, column height-1-y of a height-wide image: with
                // width 4 and height 2, (0,0) goes to index 1 and (3,1) to index 6, which is row
                // 3, column 0.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        int portraitWidth = height;
        int portraitHeight = width;
        Rect rect = new Rect(0, 0, portraitWidth, portraitHeight);
        Rect cropRect = callback.getCropRect();
        // intersect clips rect in place, so a 1080x1920 portrait frame with crop
        // (100,400,1500,1800) becomes (100,400,1080,1800); a null crop or one wholly outside the
        // frame leaves the full frame.
        if (cropRect != null && !rect.intersect(cropRect)) {
            rect.set(0, 0, portraitWidth, portraitHeight);
        }
        // The final false keeps the image unmirrored horizontally.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, portraitWidth, portraitHeight,
                rect.left, rect.top, rect.width(), rect.height(), false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 本帧没有码
        } finally {
            // reset runs in finally, so the state from this frame, found or not, never carries
            // into the next decodeWithState.
            reader.reset();
        }
        if (result != null) {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
