/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

public class Shape {

    private int id;
    final double radius;
    /** Polygon corners relative to the body's position, x and y in turn; null for a circle. */
    final double[] corners;

    Shape(int id, double radius, double[] corners) {
        this.id = id;
        this.radius = radius;
        this.corners = corners;
    }

    /** The id that the world file gives the shape. */
    public int getId() {
        return id;
    }

    public int getBoundingRadiusSquare() {
        return (int) Math.round(radius * radius);
    }
}
