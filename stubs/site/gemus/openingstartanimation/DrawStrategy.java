// Stand-in for the site.gemus.openingstartanimation library (not served by any registry): how one
// frame of the opening animation is drawn.
package site.gemus.openingstartanimation;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface DrawStrategy {

    /**
     * Draws the frame at {@code fraction} (0 at the start, 1 at the end) on a canvas of the given
     * size; {@code icon} and {@code appName} are the application's.
     */
    void draw(Canvas canvas, float fraction, Drawable icon, CharSequence appName, int width, int height);
}
