/*
 * Draws a circular progress ring: a pale full circle as the track, with an arc over it whose sweep
 * follows the percent set through setProgress. Both strokes share one width, and the ring is
 * fitted into the largest centred square inside the padding.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Ring that fills clockwise from the top: the progress value is in percent, 100 closes the ring.
 */
public class CircleProgressView extends View {
    /**
     * A percentage that is not clamped: values over 100 draw a full ring, and negative ones sweep
     * anticlockwise.
     */
    private float mProgressValue;
    private Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float strokeWidth = ConvertUtils.dp2px(4);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(strokeWidth);
        mBackPaint.setColor(0xFFFFE0B2);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFF7043);
    }

    public float getmProgressValue() {
        return mProgressValue;
    }

    /**
     * invalidate schedules onDraw, which reads the new value.
     */
    public void setProgress(float progress) {
        mProgressValue = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so pulling the oval in by half the stroke width keeps
        // the whole stroke inside the square.
        float inset = mBackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square, e.g. a 200 by 120 view with no padding gives size 120 and left 40.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; progress 25 gives 90 degrees, a
        // quarter of the ring.
        canvas.drawArc(mRect, -90, 360 * mProgressValue / 100, false, mProgressPaint);
    }
}
