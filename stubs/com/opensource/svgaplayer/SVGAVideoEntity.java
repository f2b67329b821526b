// Stand-in for the com.opensource.svgaplayer library (not served by any registry): a decoded
// animation. The stand-in parser cannot decode the drawing data of the SVGA format (that needs the
// maker's code), so the entities it makes have no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final int frames;
    private final int fps;

    SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
