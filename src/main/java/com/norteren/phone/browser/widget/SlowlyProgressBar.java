/*
 * Wraps a ProgressBar and owns at most one ObjectAnimator on its "progress" property. Each call
 * cancels the previous animation before acting, so only the latest target is ever animated.
 * onProgressStart resets and shows the bar; onProgressChange animates toward the new value.
 */
package com.norteren.phone.browser.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

/**
 * Drives a web page's horizontal ProgressBar: it glides to each new load progress instead of
 * jumping, and hides once the page reaches 100.
 */
public class SlowlyProgressBar {
    private static final long STEP_DURATION = 300;
    private ProgressBar progressBar;
    /**
     * The last animation started, or null before the first change.
     */
    private ObjectAnimator animator;

    public SlowlyProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * A page starts loading: the bar shows again from 0.
     */
    public void onProgressStart() {
        if (animator != null) {
            animator.cancel();
        }
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int newProgress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value currently shown, not from the last target: a run cancelled at 55
        // on its way to 70 goes on to 90 from 55.
        animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), newProgress);
        animator.setDuration(STEP_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        // Only a run toward 100 or more hides the bar, and only once it has finished.
        if (newProgress >= 100) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Android calls onAnimationEnd after a cancel too, so this flag stops a newer
                    // start or change from being undone by a late hide.
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!canceled) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
        animator.start();
    }
}
