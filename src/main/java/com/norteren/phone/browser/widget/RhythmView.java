/*
 * Draws three bars whose heights follow one sine wave, each shifted a third of a cycle from the
 * one before, and animates by scheduling the next draw 60 ms after every onDraw. The phase comes
 * from the uptime clock rather than a frame counter, so the bars keep the same timing however
 * often the view is redrawn.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * "Now playing" mark: three bars that rise and fall out of step. It keeps redrawing itself while
 * it is drawn at all, so hiding it stops the animation.
 */
public class RhythmView extends View {
    private static final int BAR_COUNT = 3;
    /**
     * Milliseconds between frames, so about 16 frames a second.
     */
    private static final long FRAME_DELAY = 60;
    /**
     * Milliseconds for one full rise and fall of a bar.
     */
    private static final double PERIOD = 600;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RhythmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF7043);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share the width: three bars with a half-bar gap between each.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) * 0.5f);
        float bottom = getPaddingTop() + height;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar runs a third of a period behind the previous one, between 20% and 100%.
            double phase = (now / PERIOD + i / (double) BAR_COUNT) * 2 * Math.PI;
            float level = 0.6f + 0.4f * (float) Math.sin(phase);
            float left = getPaddingLeft() + i * barWidth * 1.5f;
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
        // Schedules the next frame. Nothing else invalidates this view, so the loop runs only as
        // long as onDraw keeps being called.
        postInvalidateDelayed(FRAME_DELAY);
    }
}
