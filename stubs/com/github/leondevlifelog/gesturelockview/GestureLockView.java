// Stand-in for the com.github.leondevlifelog.gesturelockview library (not served by any registry):
// a 3x3 grid of dots on which the user draws a gesture with one finger. The dots crossed are joined
// by lines; when the finger lifts, the listener gets the gesture as the numbers of the dots in the
// order crossed (1-9, row by row from the top left, each dot at most once), e.g. "1235789".
package com.github.leondevlifelog.gesturelockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {

    public interface OnGestureCompleteListener {
        /** The finger lifted after crossing at least one dot; {@code gesture} as described above. */
        void onGestureComplete(String gesture);
    }

    private static final int GRID = 3;
    private static final int NORMAL_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_COLOR = 0xFF2196F3;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Indexes 0-8 of the dots crossed, in order. */
    private final List<Integer> selected = new ArrayList<>();
    private OnGestureCompleteListener listener;
    private float fingerX;
    private float fingerY;
    private boolean drawing;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(SELECTED_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setOnGestureCompleteListener(OnGestureCompleteListener listener) {
        this.listener = listener;
    }

    /** Wipes the gesture drawn, e.g. after it was checked. */
    public void clearGesture() {
        selected.clear();
        drawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid is square: the smaller side wins.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / (float) GRID;
    }

    private float centerX(int index) {
        return getPaddingLeft() + cellSize() * (index % GRID + 0.5f);
    }

    private float centerY(int index) {
        return getPaddingTop() + cellSize() * (index / GRID + 0.5f);
    }

    private float dotRadius() {
        return cellSize() * 0.12f;
    }

    /** The dot whose touch circle (a third of a cell across) holds the point, or -1. */
    private int dotAt(float x, float y) {
        float touchRadius = cellSize() / 3f;
        for (int i = 0; i < GRID * GRID; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= touchRadius * touchRadius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                drawing = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                addDotAtFinger();
                break;
            case MotionEvent.ACTION_MOVE:
                addDotAtFinger();
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                if (!selected.isEmpty() && listener != null) {
                    StringBuilder gesture = new StringBuilder();
                    for (int index : selected) {
                        gesture.append(index + 1);
                    }
                    listener.onGestureComplete(gesture.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clearGesture();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addDotAtFinger() {
        int index = dotAt(fingerX, fingerY);
        if (index >= 0 && !selected.contains(index)) {
            selected.add(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
        for (int i = 0; i < GRID * GRID; i++) {
            dotPaint.setColor(selected.contains(i) ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(centerX(i), centerY(i), dotRadius(), dotPaint);
        }
    }
}
