/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

public class Collision {

    /** Distance within which two bodies count as touching. */
    static final double TOUCH = 1.0;

    public Collision() {
    }

    /** A contact when the two interacting bodies overlap or touch, else null. */
    public static Contact detectCollision(Body a, Body b) {
        if (a == null || b == null || a == b || !a.isInteracting() || !b.isInteracting()) {
            return null;
        }
        double dx = b.x - a.x;
        double dy = b.y - a.y;
        double reach = a.shape().radius + b.shape().radius + TOUCH;
        // Bounding circles only, unlike the engine's shape tests.
        return dx * dx + dy * dy <= reach * reach ? new Contact(a, b) : null;
    }
}
