// Stand-in for the site.gemus.openingstartanimation library (not served by any registry): draws the
// app icon turning one full circle while it grows to size, and the app name fading in below it.
package site.gemus.openingstartanimation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class RotationDrawStrategy implements DrawStrategy {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RotationDrawStrategy() {
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas, float fraction, Drawable icon, CharSequence appName, int width, int height) {
        int iconSize = Math.min(width, height) / 4;
        float centerX = width / 2f;
        float centerY = height / 2f - iconSize / 2f;
        if (icon != null) {
            int half = Math.round(iconSize * (0.3f + 0.7f * fraction) / 2f);
            canvas.save();
            canvas.rotate(360f * fraction, centerX, centerY);
            icon.setBounds(Math.round(centerX) - half, Math.round(centerY) - half,
                    Math.round(centerX) + half, Math.round(centerY) + half);
            icon.draw(canvas);
            canvas.restore();
        }
        if (appName != null) {
            textPaint.setTextSize(iconSize / 4f);
            textPaint.setAlpha(Math.round(255 * fraction));
            canvas.drawText(appName.toString(), centerX, centerY + iconSize * 0.75f + textPaint.getTextSize(), textPaint);
        }
    }
}
