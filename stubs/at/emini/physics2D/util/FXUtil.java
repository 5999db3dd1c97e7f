/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D.util;

/** Fixed-point helpers: a value in FX is the number times 4096. */
public class FXUtil {

    public static final int DECIMAL = 12;

    public static int toFX(int value) {
        return value << DECIMAL;
    }

    /** An angle in degrees as FX radians. */
    public static int angleInDegrees2FX(int degrees) {
        return (int) Math.round(toFX(degrees) * Math.PI / 180);
    }

    public static double toDouble(int valueFX) {
        return valueFX / (double) (1 << DECIMAL);
    }
}
