package com.dortara.sfrz_android.publicview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 录像按钮: 点击开始录制, 外圈显示录制进度; 到达最长时间时通知录制完成, stop() 在录制中途调用则取消录制。
 */
public class VideoRecordingButton extends View {

    boolean recording = false;
    VideoRecordListener listener;
    int maxMilliSecond = 10000;
    private int currentMilliSecond = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public VideoRecordingButton(Context context) {
        this(context, null);
    }

    public VideoRecordingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordListener(VideoRecordListener listener) {
        this.listener = listener;
    }

    public void setMaxMillisecond(int maxMilliSecond) {
        this.maxMilliSecond = maxMilliSecond;
    }

    public void setCurrentMilliSecond(int currentMilliSecond) {
        this.currentMilliSecond = currentMilliSecond;
        invalidate();
    }

    /**
     * 停止录制。录制中调用时, 下一帧进度回调会取消动画并通知 onCancel。
     */
    public void stop() {
        recording = false;
        currentMilliSecond = 0;
        invalidate();
    }

    private void start() {
        recording = true;
        currentMilliSecond = 0;
        if (null != listener) {
            listener.onRecordStart();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, maxMilliSecond);
        animator.setDuration(maxMilliSecond);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new RecordingProgressListener(this));
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!recording) {
                start();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = Math.min(cx, cy) / 8f;
        float radius = Math.min(cx, cy) - stroke;

        // 外圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawCircle(cx, cy, radius, paint);

        // 进度
        if (recording && maxMilliSecond > 0) {
            paint.setColor(Color.parseColor("#32A5FE"));
            arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(arcRect, -90, 360f * currentMilliSecond / maxMilliSecond, false, paint);
        }

        // 中心: 录制中为红色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(recording ? Color.parseColor("#FB544B") : Color.WHITE);
        canvas.drawCircle(cx, cy, radius - stroke * 2, paint);
    }
}
