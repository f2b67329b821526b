/*
 * A checkable View that draws its own track and knob from one boolean. Every change of state goes
 * through setChecked, whether it comes from a tap through performClick, from toggle or from a
 * direct call. setChecked redraws and notifies the listener only when the value really changes.
 */
package com.norteren.phone.browser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * On/off switch: a rounded track with a white knob, blue and knob right when checked. A tap
 * toggles it; the listener hears every change of state, also one made by setChecked.
 */
public class SwitchButton extends View implements Checkable {
    private static final int COLOR_ON = 0xFF1E88E5;
    private static final int COLOR_OFF = 0xFFE0E0E0;

    private boolean mChecked;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * One paint serves both the track and the knob and is recoloured before each shape.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so a tap reaches performClick.
        setClickable(true);
    }

    /**
     * A tap toggles the switch, then runs any click listener.
     */
    @Override
    public boolean performClick() {
        toggle();
        // The state is toggled before the click listener runs, so that listener already reads the
        // new state.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same state does nothing: no redraw and no callback, so a listener that sets
        // the value it was just given does not recurse.
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A corner radius of half the height makes both ends of the track full semicircles.
        float radius = height / 2;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The knob leaves a tenth of the height free: a height of 30 gives a track radius of 15, a
        // knob radius of 12 and a 3 px rim.
        float knobRadius = radius - height / 10;
        // The knob's centre sits at the centre of one end cap, left when off and right when
        // checked.
        float knobX = mChecked ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, mRect.centerY(), knobRadius, mPaint);
    }

    /**
     * Called from setChecked after the state has changed and a redraw has been requested.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
