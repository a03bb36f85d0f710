/*
 * Limits a float or int to an inclusive range, returning low or high when the value falls outside
 * it.
 */
package app.anim;

public class MathUtils {

    public static float clamp(float value, float low, float high) {
        return value < low ? low : (value > high ? high : value);
    }

    public static int clamp(int value, int low, int high) {
        return value < low ? low : (Math.min(value, high));
    }
}
