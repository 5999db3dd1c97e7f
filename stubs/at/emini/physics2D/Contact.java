/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

/** Two bodies touching: body1 stands first in the world's body list; body2 is null for the landscape. */
public class Contact {

    private Body body1;
    private Body body2;

    Contact(Body a, Body b) {
        if (b != null && b.getId() < a.getId()) {
            body1 = b;
            body2 = a;
        } else {
            body1 = a;
            body2 = b;
        }
    }

    public Body body1() {
        return body1;
    }

    public Body body2() {
        return body2;
    }
}
