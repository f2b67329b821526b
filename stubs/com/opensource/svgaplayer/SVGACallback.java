// Stand-in for the com.opensource.svgaplayer library (not served by any registry): told how an
// SVGAImageView's animation goes.
package com.opensource.svgaplayer;

public interface SVGACallback {

    /** The animation stopped before its end. */
    void onPause();

    /** The last loop ended. */
    void onFinished();

    /** One loop ended and another begins. */
    void onRepeat();

    /** Frame {@code frame} shows; {@code percentage} is how far the loop has got (0..1). */
    void onStep(int frame, double percentage);
}
