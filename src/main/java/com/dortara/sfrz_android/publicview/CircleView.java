/*
 * Draws an animated ring: a resource icon centered in the view, a gray circle, and a blue arc that
 * grows clockwise from the top. Every constructor calls init, which decodes the icon, prepares
 * both paints and schedules CircleRedrawTask every 100 ms. That task raises sweepAngle and onDraw
 * reads it, so one full turn takes 36 steps, about 3.6 seconds.
 */
package com.dortara.sfrz_android.publicview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cn.weslink.jsgz.R;

import java.util.Timer;

/**
 * 画圆
 */

public class CircleView extends View {
    public static final int GRAY_COLOR = Color.parseColor("#DBDBDB");

    private static final int BLUE_COLOR = Color.parseColor("#32a5fe");

    private Paint bitmapPaint; // 图标画笔
    private Paint progressPaint; // 进度弧画笔
    /*圆心坐标*/
    private int center;
    /*圆环半径*/
    private int ringRadius;
    /*圆环的宽度*/
    private int strokeWidth = 20;
    /*圆环宽度的一半*/
    private int halfStroke;
    private Paint ringPaint;
   /*动态效果:Timer 和 CircleRedrawTask*/
    private Timer timer;
    /*中间的图标*/
    private  Bitmap icon;
    /*图标的宽度和高度*/
    private int  iconWidth,iconHeight;
    /*进度弧开始的角度*/
    private float startAngle =-90;
    /**
     * Package-private so CircleRedrawTask can change it from the timer thread; onDraw reads it on
     * each redraw.
     */
    float sweepAngle = 0;//进度弧扫过的角度

    public CircleView(Context context)
    {
        super(context);
        init(context);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        /*获得圆心 宽度和高度中较小者的一半*/
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Uses the smaller side so the ring fits. For example, 300 by 400 gives center 150 and
        // radius 150 - 10 = 140, which keeps the 20-pixel stroke inside the view.
        int side = width < height ? width : height;
        center = side / 2;
         /*获得半径*/
        ringRadius = center - halfStroke;
        /*在中间画图标*/
        canvas.drawBitmap(icon, center - iconWidth / 2,center - iconHeight / 2, bitmapPaint);
        /*画灰色底圈*/
        canvas.drawCircle(center, center, ringRadius, ringPaint);
        /*画进度弧*/
        canvas.drawArc(center-ringRadius, 10, center+ringRadius,center+ringRadius,startAngle, sweepAngle, false, progressPaint);
    }

    private void init(Context context)
    {
        // The icon's size is read once here and used to center it on every draw.
        icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_identify);

        iconWidth = icon.getWidth();
        iconHeight=icon.getHeight();
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(BLUE_COLOR);// 设置圆弧的颜色
        progressPaint.setStyle(Paint.Style.STROKE); // 设置空心
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 定义线段断笔形状为圆头
        progressPaint.setStrokeWidth(strokeWidth); //设置线宽


        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(GRAY_COLOR);// 设置圆环的颜色
        ringPaint.setStyle(Paint.Style.STROKE); // 设置空心
        ringPaint.setStrokeJoin(Paint.Join.ROUND);
        ringPaint.setStrokeCap(Paint.Cap.ROUND); // 定义线段断笔形状为圆头
        ringPaint.setStrokeWidth(strokeWidth); //设置线宽

        // The timer starts in every constructor and is cancelled once the view is detached.
        timer = new Timer();

        timer.schedule(new CircleRedrawTask(CircleView.this), 0, 100);
        /*圆环宽度的一半*/
        halfStroke =strokeWidth/2;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }

    public CircleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
