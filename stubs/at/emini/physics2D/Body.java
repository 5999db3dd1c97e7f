/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

public class Body {

    /** How many contacts a body keeps in one time step. */
    static final int MAX_CONTACTS = 8;

    private int id;
    private Shape shape;
    double x;
    double y;
    double vx;
    double vy;
    double lastX;
    double lastY;
    final boolean fixed;
    final boolean gravity;
    private boolean interacting;
    Contact[] contacts = new Contact[MAX_CONTACTS];

    Body(int id, Shape shape, double x, double y, boolean fixed, boolean gravity, boolean interacting) {
        this.id = id;
        this.shape = shape;
        this.x = x;
        this.y = y;
        this.fixed = fixed;
        this.gravity = gravity;
        this.interacting = interacting;
    }

    /** Unique in its world: the body's place in the world's body list. */
    public int getId() {
        return id;
    }

    public Shape shape() {
        return shape;
    }

    public FXVector positionFX() {
        return FXVector.fromDouble(x, y);
    }

    /**
     * Always 0 in this stub, which has no rotation; in the engine, bodies turn and this gives
     * their angle.
     */
    public int rotation2FX() {
        return 0;
    }

    /** The polygon's corners in world coordinates; none for a circle. */
    public FXVector[] getVertices() {
        double[] corners = shape.corners;
        FXVector[] vertices = new FXVector[corners == null ? 0 : corners.length / 2];
        for (int i = 0; i < vertices.length; i++) {
            vertices[i] = FXVector.fromDouble(x + corners[2 * i], y + corners[2 * i + 1]);
        }
        return vertices;
    }

    /** The contacts of the last time step, null past the last one. */
    public Contact[] getContacts() {
        return contacts.clone();
    }

    public boolean isInteracting() {
        return interacting;
    }

    public void setInteracting(boolean interacting) {
        this.interacting = interacting;
    }

    /** Changes a moving body's speed by acceleration times the time step. */
    public void applyAcceleration(FXVector acceleration, int timestepFX) {
        if (!fixed) {
            double dt = FXUtil.toDouble(timestepFX);
            vx += acceleration.x() * dt;
            vy += acceleration.y() * dt;
        }
    }

    /** Moves the body by speed times the time step. */
    public void translate(FXVector speed, int timestepFX) {
        double dt = FXUtil.toDouble(timestepFX);
        x += speed.x() * dt;
        y += speed.y() * dt;
    }

    void addContact(Contact contact) {
        for (int i = 0; i < MAX_CONTACTS; i++) {
            if (contacts[i] == null) {
                contacts[i] = contact;
                return;
            }
        }
    }

    /** Moves this body out of the circle of radius reach around (cx, cy), along (nx, ny) where it sits on the centre. */
    void pushOut(double cx, double cy, double reach, double nx, double ny) {
        double dx = x - cx;
        double dy = y - cy;
        double d = Math.sqrt(dx * dx + dy * dy);
        if (d >= reach) {
            return;
        }
        if (d > 1e-9) {
            nx = dx / d;
            ny = dy / d;
        }
        x += nx * (reach - d);
        y += ny * (reach - d);
    }
}
