/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D.util;

public class FXVector {

    public int xFX;
    public int yFX;

    public FXVector(int xFX, int yFX) {
        this.xFX = xFX;
        this.yFX = yFX;
    }

    /** A vector of whole numbers. */
    public static FXVector newVector(int x, int y) {
        return new FXVector(FXUtil.toFX(x), FXUtil.toFX(y));
    }

    public static FXVector fromDouble(double x, double y) {
        return new FXVector((int) Math.round(x * (1 << FXUtil.DECIMAL)), (int) Math.round(y * (1 << FXUtil.DECIMAL)));
    }

    public int xAsInt() {
        return xFX >> FXUtil.DECIMAL;
    }

    public int yAsInt() {
        return yFX >> FXUtil.DECIMAL;
    }

    public double x() {
        return FXUtil.toDouble(xFX);
    }

    public double y() {
        return FXUtil.toDouble(yFX);
    }
}
