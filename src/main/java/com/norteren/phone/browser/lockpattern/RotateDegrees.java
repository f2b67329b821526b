/*
 * Gives the direction from point1 to point2 in degrees, from 0 up to but not including 360,
 * measured from the positive x axis and turning toward larger y. Pairs on the same row or column
 * get fixed angles. Other pairs take atan2 of the absolute differences, then shift that acute
 * angle into its quadrant.
 */
package com.norteren.phone.browser.lockpattern;

public class RotateDegrees {

    public static float getDegrees(Point point1, Point point2) {
        float x1 = point1.getX();
        float y1 = point1.getY();

        float x2 = point2.getX();
        float y2 = point2.getY();

        float degree;

        // Identical points land here, and because y2 > y1 is false they give 270.
        if (x1 == x2) {
            if (y2 > y1) {
                degree = 90;
            } else {
                degree = 270;
            }
        } else if (y2 == y1) {
            if (x1 > x2) {
                degree = 180;
            } else {
                degree = 0;
            }
        } else {
            // Example: point1 (0,0), point2 (1,-1) goes to the else branch with y1 > y2, giving
            // 360 - atan2(1,1) = 360 - 45 = 315.
            if (x1 > x2) {
                if (y1 > y2) {
                    degree = 180 + (float) (Math.atan2((y1 - y2), (x1 - x2)) * 180.0 / Math.PI);
                } else {
                    degree = 180 - (float) (Math.atan2((y2 - y1), (x1 - x2)) * 180.0 / Math.PI);
                }
            } else{
                if (y1 > y2) {
                    degree = 360 - (float) (Math.atan2((y1 - y2), (x2 - x1)) * 180.0 / Math.PI);
                } else {
                    degree = (float) (Math.atan2((y2 - y1), (x2 - x1)) * 180.0 / Math.PI);
                }
            }
        }
        return degree;
    }
}
