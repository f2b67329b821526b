/*
 * Puts three full-size circle views behind the layout's own children and runs one AnimatorSet that
 * scales each circle from a quarter to full size while fading it out, restarting every 3 seconds.
 * The rings start a third of that period apart, so one is always spreading. startRippleAnimation
 * builds the rings and the set, and onDetachedFromWindow cancels the set.
 */
package com.norteren.phone.browser.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rings that keep spreading out from the centre and fading, one after the other, behind whatever
 * the layout puts on top of it.
 */
public class RippleAnimation extends RelativeLayout {
    private static final int RIPPLE_COUNT = 3;
    /**
     * Length in milliseconds of one ring's grow and fade, which is also its repeat period.
     */
    private static final long DURATION = 3000;
    /**
     * A ring starts at a quarter of the shorter side across and grows to the full side.
     */
    private static final float MIN_SCALE = 0.25f;
    /**
     * The set that was started, kept so a second start call can be ignored and detaching can
     * cancel it.
     */
    private AnimatorSet animatorSet;

    public RippleAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRippleAnimation() {
        // Ignored while the set still runs, so repeated calls do not stack more rings on top.
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ring is added at index 0, under any children from the layout file, so those
            // children draw over it.
            RippleView rippleView = new RippleView(getContext());
            // Hidden until its own delay has passed.
            rippleView.setAlpha(0f);
            // Each ring fills the layout and is scaled, so it works before the first layout too.
            addView(rippleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Start delay: 3000 / 3 * i gives 0, 1000 and 2000 ms for the three rings.
            long delay = DURATION / RIPPLE_COUNT * i;
            animators.add(repeat(ObjectAnimator.ofFloat(rippleView, "scaleX", MIN_SCALE, 1f), delay));
            animators.add(repeat(ObjectAnimator.ofFloat(rippleView, "scaleY", MIN_SCALE, 1f), delay));
            // The three animators of a ring share one duration and one delay, so its scale and
            // fade stay in step; scaling pivots on the view's centre by default.
            animators.add(repeat(ObjectAnimator.ofFloat(rippleView, "alpha", 1f, 0f), delay));
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    private ObjectAnimator repeat(ObjectAnimator animator, long delay) {
        // Each animator repeats on its own, restarting from MIN_SCALE and full opacity; the start
        // delay applies only before the first run.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(delay);
        animator.setDuration(DURATION);
        return animator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The rings repeat forever, so they are stopped with the page.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * A plain filled circle whose radius is half the shorter side, so at scale 1 it just touches
     * the layout's narrower edges.
     */
    private static class RippleView extends View {
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        RippleView(Context context) {
            super(context);
            // Translucent fill (alpha 0x66), so overlapping rings show through each other.
            paint.setColor(0x661E88E5);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
