// Stand-in for the com.opensource.svgaplayer library (not served by any registry): an ImageView
// that steps through the frames of an SVGAVideoEntity at its frame rate for the set number of
// loops, reporting each step, repeat and the end to its SVGACallback. The stand-in has no frame
// drawing (see SVGAParser): an entity with no frames finishes at once.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many times the animation plays; 0 or less plays it until stopped. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the video item from its first frame; nothing happens without one. */
    public void startAnimation() {
        stopAnimator();
        if (videoItem == null) {
            return;
        }
        final int frames = videoItem.getFrames();
        if (frames <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            });
            return;
        }
        int fps = Math.max(1, videoItem.getFPS());
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(frames * 1000L / fps);
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (int) animation.getAnimatedValue();
                if (callback != null) {
                    callback.onStep(frame, (frame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops quietly: the callback may remove this view, which must not happen while it is
        // being detached.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    private void stopAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
