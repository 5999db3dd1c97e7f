/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXVector;

/** The ground: straight segments that moving bodies are kept out of. */
public class Landscape {

    /** x1, y1, x2, y2 of each segment. */
    double[][] segments = new double[0][];

    void addSegment(double x1, double y1, double x2, double y2) {
        double[][] more = new double[segments.length + 1][];
        System.arraycopy(segments, 0, more, 0, segments.length);
        more[segments.length] = new double[] {x1, y1, x2, y2};
        segments = more;
    }

    public int segmentCount() {
        return segments.length;
    }

    public FXVector startPoint(int i) {
        return FXVector.fromDouble(segments[i][0], segments[i][1]);
    }

    public FXVector endPoint(int i) {
        return FXVector.fromDouble(segments[i][2], segments[i][3]);
    }

    /** The point of segment i nearest to (x, y). */
    double[] closestPoint(int i, double x, double y) {
        double[] s = segments[i];
        double dx = s[2] - s[0];
        double dy = s[3] - s[1];
        double t = ((x - s[0]) * dx + (y - s[1]) * dy) / (dx * dx + dy * dy);
        t = Math.max(0, Math.min(1, t));
        return new double[] {s[0] + t * dx, s[1] + t * dy};
    }

    /** The segment's unit normal on its left, upwards for a segment drawn left to right. */
    double[] normal(int i) {
        double[] s = segments[i];
        double dx = s[2] - s[0];
        double dy = s[3] - s[1];
        double d = Math.sqrt(dx * dx + dy * dy);
        return new double[] {dy / d, -dx / d};
    }
}
