/*
 * Draws a centred square scan box over the preview with everything outside it dimmed, and maps
 * that box into camera-frame coordinates so the decoder can crop to it.
 */
package view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 盖在预览上的扫描框：视图中央的正方形（较短边的 70%），框外半透明。
 * 布局中与预览同样大小。
 */
public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        super(context);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Rect boxRect() {
        // The side is 70% of the shorter edge, rounded down: a 1080x1920 view gives side 756, left
        // 162, top 582.
        int side = Math.min(getWidth(), getHeight()) * 7 / 10;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * 扫描框换算到相机帧（竖屏，宽 cameraWidth、高 cameraHeight）中的区域；视图尚未布局时为整帧。
     */
    public Rect calculateCropRect(int cameraWidth, int cameraHeight) {
        if (getWidth() == 0 || getHeight() == 0) {
            return new Rect(0, 0, cameraWidth, cameraHeight);
        }
        Rect box = boxRect();
        // Each edge is scaled by camera size over view size, multiplying before dividing to keep
        // integer precision: a 540x960 view over a 1080x1920 frame turns box (81,291,459,669) into
        // (162,582,918,1338).
        return new Rect(box.left * cameraWidth / getWidth(), box.top * cameraHeight / getHeight(),
                box.right * cameraWidth / getWidth(), box.bottom * cameraHeight / getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect box = boxRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x60000000);
        // The four bands above, below, left and right of the box cover the outside without
        // overlapping, so the dim is even; the white outline is drawn last, on top.
        canvas.drawRect(0, 0, getWidth(), box.top, paint);
        canvas.drawRect(0, box.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, getWidth(), box.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(box, paint);
    }
}
