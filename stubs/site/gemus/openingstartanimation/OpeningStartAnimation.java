// Stand-in for the site.gemus.openingstartanimation library (not served by any registry): a
// full-screen overlay view that plays a short opening animation over an activity and then removes
// itself.
package site.gemus.openingstartanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class OpeningStartAnimation extends View {

    /** Length of the animation itself. */
    private static final long ANIMATION_DURATION = 1500;
    /** Length of the fade-out after the animation. */
    private static final long FADE_DURATION = 300;

    private final DrawStrategy drawStrategy;
    private final Drawable icon;
    private final CharSequence appName;
    private float fraction;

    private OpeningStartAnimation(Context context, DrawStrategy drawStrategy) {
        super(context);
        this.drawStrategy = drawStrategy;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        this.icon = applicationInfo.loadIcon(packageManager);
        this.appName = applicationInfo.loadLabel(packageManager);
        setBackgroundColor(Color.WHITE);
        // Swallows touches so the screen below cannot be used while the animation covers it.
        setClickable(true);
    }

    /**
     * Puts the overlay over the whole window of the activity and plays the animation; when it
     * has ended the overlay fades out and leaves the window.
     */
    public void show(Activity activity) {
        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) {
            return;
        }
        decorView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        decorView.removeView(OpeningStartAnimation.this);
                    }
                });
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawStrategy != null) {
            drawStrategy.draw(canvas, fraction, icon, appName, getWidth(), getHeight());
        }
    }

    public static class Builder {

        private final Activity activity;
        private DrawStrategy drawStrategy = new RotationDrawStrategy();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Chooses how the frames are drawn (the name is spelt as the callers spell it). */
        public Builder setDrawStategy(DrawStrategy drawStrategy) {
            this.drawStrategy = drawStrategy;
            return this;
        }

        public OpeningStartAnimation create() {
            return new OpeningStartAnimation(activity, drawStrategy);
        }
    }
}
