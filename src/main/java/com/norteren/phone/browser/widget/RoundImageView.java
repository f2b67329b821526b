/*
 * Clips all of the ImageView's drawing to a rounded rectangle the size of the view, rebuilt on
 * every draw so it follows size changes.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * ImageView whose picture is clipped to a rectangle with 8dp rounded corners.
 */
public class RoundImageView extends ImageView {
    /**
     * Corner radius in pixels, converted once at construction from 8 dp.
     */
    private float radius = ConvertUtils.dp2px(8);
    private Path path = new Path();
    private RectF rect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring confines the clip to the image drawing and leaves the canvas as it
        // was for whatever draws next.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
