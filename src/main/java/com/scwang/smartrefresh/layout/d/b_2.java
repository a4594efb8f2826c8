/*
 * A spinning loading indicator drawable. The constructor sets a grey anti-aliased fill paint and
 * builds an animator whose updates store an angle in a and redraw. draw rotates the canvas by that
 * angle and paints twelve spokes at 30-degree steps with rising alpha. start and stop only toggle
 * the animator, so the drawable stays still until start is called.
 */
package com.scwang.smartrefresh.layout.d;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public class b_2 extends Drawable implements Animatable {

    private Path c = new Path();
    private Paint d = new Paint();
    private ValueAnimator b;
    int a = 0;

    public b_2() {
        d.setStyle(Paint.Style.FILL);
        d.setAntiAlias(true);
        d.setColor(0xFFAAAAAA);
        c();
    }

    private void c() {
        // Running from 30 to 3600 linearly over 10000 ms covers 3570 degrees, about 357 degrees
        // per second, so roughly one turn per second, repeated forever.
        b = ValueAnimator.ofInt(30, 3600);
        b.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator value) {
                // The modulo keeps the angle in 0 to 359; e.g. an animated value of 750 becomes
                // 30.
                a = ((int) value.getAnimatedValue()) % 360;
                invalidateSelf();
            }
        });
        b.setDuration(10000);
        b.setInterpolator(new LinearInterpolator());
        b.setRepeatCount(ValueAnimator.INFINITE);
        b.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int b() {
        return getBounds().width();
    }

    public int a() {
        return getBounds().height();
    }

    @Override
    public void draw(Canvas canvas) {

        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        canvas.save();
        canvas.rotate(a, width / 2, height / 2);
        // The spoke radius scales with width but is at least 1 px so tiny bounds still draw; e.g.
        // width 100 gives radius 5.
        int radius = Math.max(1, width / 20);
        // 绘制 12 个渐变透明度的辐条
        for (int i = 0; i < 12; i++) {
            c.reset();
            // Each spoke is a capsule on the vertical centre line. One circle sits at the right
            // edge, a rectangle spans inward to five radii from the edge, and a second circle caps
            // the inner end.
            c.addCircle(width - radius, height / 2, radius, Path.Direction.CW);
            c.addRect(width - radius * 5, height / 2 - radius, width - radius, height / 2 + radius, Path.Direction.CW);
            c.addCircle(width - radius * 5, height / 2, radius, Path.Direction.CW);
            // Alpha starts at 85 and grows by 17 per spoke, so each later spoke is drawn more
            // opaque.
            d.setAlpha((i + 5) * 17);
            // The rotation accumulates inside the loop, so each spoke lands 30 degrees past the
            // previous one and twelve make a full circle. restore then undoes both this and the
            // angle rotation.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(c, d);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        if (!b.isRunning()) {
            b.start();
        }
    }

    @Override
    public void stop() {
        if (b.isRunning()) {
            // cancel leaves a at its last value, so the drawable stays frozen at that rotation.
            b.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return b.isRunning();
    }


    @Override
    public void setAlpha(int alpha) {
        d.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        d.setColorFilter(colorFilter);
    }

    /**
     * draw overwrites the paint's alpha for every spoke, so only the RGB part of this color shows.
     */
    public void a(int color) {
        d.setColor(color);
    }

}
