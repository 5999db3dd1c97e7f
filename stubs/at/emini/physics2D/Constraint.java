/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

/** A joint that holds two bodies at the distance they were loaded at. */
public class Constraint {

    final Body body1;
    final Body body2;
    final double length;

    Constraint(Body body1, Body body2) {
        this.body1 = body1;
        this.body2 = body2;
        double dx = body2.x - body1.x;
        double dy = body2.y - body1.y;
        length = Math.sqrt(dx * dx + dy * dy);
    }

    /** Moves the two bodies back to their distance, the fixed one staying. */
    void solve() {
        double wa = body1.fixed ? 0 : 1;
        double wb = body2.fixed ? 0 : 1;
        double dx = body2.x - body1.x;
        double dy = body2.y - body1.y;
        double d = Math.sqrt(dx * dx + dy * dy);
        if (wa + wb == 0 || d == 0) {
            return;
        }
        double k = (d - length) / d / (wa + wb);
        body1.x += dx * k * wa;
        body1.y += dy * k * wa;
        body2.x -= dx * k * wb;
        body2.y -= dy * k * wb;
    }
}
