/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D;

import java.util.Vector;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.PhysicsFileReader;

public class World {

    /** Pixels per second squared. */
    static final double GRAVITY = 150;
    static final int SUBSTEPS = 8;
    static final int ITERATIONS = 2;

    private Body[] bodies = new Body[0];
    private int bodyCount;
    private Landscape landscape = new Landscape();
    private Vector constraints = new Vector();
    private int timestepFX = FXUtil.toFX(1) / 8;
    /** The share of its sideways speed that a moving body loses each millisecond. */
    private int dampingLateralFX;

    public World() {
    }

    /** A world on the same bodies, landscape and joints as world. */
    public World(World world) {
        bodies = world.bodies;
        bodyCount = world.bodyCount;
        landscape = world.landscape;
        constraints = world.constraints;
        timestepFX = world.timestepFX;
        dampingLateralFX = world.dampingLateralFX;
    }

    /**
     * Loads a world file, one item a line:
     * <pre>
     * segment X1 Y1 X2 Y2                             a landscape segment
     * body SHAPE X Y fixed|moving gravity|float on|off R
     *                                                 a circle of radius R
     * body SHAPE X Y fixed|moving gravity|float on|off X1 Y1 X2 Y2 X3 Y3 ...
     *                                                 a polygon, corners relative to X Y
     * joint A B                                       a joint between the bodies
     *                                                 at places A and B (from 0)
     * </pre>
     * on|off says whether the body starts interacting.
     */
    public static World loadWorld(PhysicsFileReader reader) {
        World world = new World();
        Vector bodies = new Vector();
        for (String[] item; (item = reader.nextItem()) != null;) {
            if (item[0].equals("segment")) {
                world.landscape.addSegment(number(item, 1), number(item, 2), number(item, 3), number(item, 4));
            } else if (item[0].equals("body")) {
                double[] corners = null;
                double radius = 0;
                if (item.length == 8) {
                    radius = number(item, 7);
                } else {
                    corners = new double[item.length - 7];
                    for (int i = 0; i < corners.length; i++) {
                        corners[i] = number(item, 7 + i);
                    }
                    for (int i = 0; i < corners.length; i += 2) {
                        radius = Math.max(radius, Math.sqrt(corners[i] * corners[i] + corners[i + 1] * corners[i + 1]));
                    }
                }
                Shape shape = new Shape(Integer.parseInt(item[1]), radius, corners);
                bodies.addElement(new Body(bodies.size(), shape, number(item, 2), number(item, 3),
                        item[4].equals("fixed"), item[5].equals("gravity"), item[6].equals("on")));
            } else if (item[0].equals("joint")) {
                world.constraints.addElement(new Constraint((Body) bodies.elementAt(Integer.parseInt(item[1])),
                        (Body) bodies.elementAt(Integer.parseInt(item[2]))));
            } else {
                throw new IllegalArgumentException("unknown world item " + item[0]);
            }
        }
        world.bodies = new Body[bodies.size()];
        bodies.copyInto(world.bodies);
        world.bodyCount = world.bodies.length;
        return world;
    }

    private static double number(String[] item, int i) {
        return Double.parseDouble(item[i]);
    }

    public void setDampingLateralFX(int dampingFX) {
        dampingLateralFX = dampingFX;
    }

    public Body[] getBodies() {
        return bodies;
    }

    public int getBodyCount() {
        return bodyCount;
    }

    public Body findBodyById(int id) {
        for (int i = 0; i < bodyCount; i++) {
            if (bodies[i].getId() == id) {
                return bodies[i];
            }
        }
        return null;
    }

    public Landscape getLandscape() {
        return landscape;
    }

    public int getTimestepFX() {
        return timestepFX;
    }

    /** The joints. */
    public Constraint[] getConstraints() {
        Constraint[] all = new Constraint[constraints.size()];
        constraints.copyInto(all);
        return all;
    }

    public void removeConstraint(Constraint constraint) {
        constraints.removeElement(constraint);
    }

    /**
     * One time step: gravity on the moving bodies, speed into position, joined
     * bodies held at their distance, moving interacting bodies kept out of the
     * landscape and out of fixed interacting bodies, then the contacts recorded.
     */
    public synchronized void tick() {
        double h = FXUtil.toDouble(timestepFX) / SUBSTEPS;
        double keep = Math.pow(1 - FXUtil.toDouble(dampingLateralFX), FXUtil.toDouble(timestepFX) * 1000);
        for (int i = 0; i < bodyCount; i++) {
            bodies[i].vx *= keep;
        }
        for (int step = 0; step < SUBSTEPS; step++) {
            for (int i = 0; i < bodyCount; i++) {
                Body b = bodies[i];
                if (!b.fixed) {
                    if (b.gravity) {
                        b.vy += GRAVITY * h;
                    }
                    b.lastX = b.x;
                    b.lastY = b.y;
                    b.x += b.vx * h;
                    b.y += b.vy * h;
                }
            }
            for (int n = 0; n < ITERATIONS; n++) {
                for (int c = 0; c < constraints.size(); c++) {
                    ((Constraint) constraints.elementAt(c)).solve();
                }
                for (int i = 0; i < bodyCount; i++) {
                    if (!bodies[i].fixed && bodies[i].isInteracting()) {
                        keepOut(bodies[i]);
                    }
                }
            }
            for (int i = 0; i < bodyCount; i++) {
                Body b = bodies[i];
                if (!b.fixed) {
                    b.vx = (b.x - b.lastX) / h;
                    b.vy = (b.y - b.lastY) / h;
                }
            }
        }
        recordContacts();
    }

    private void keepOut(Body b) {
        double r = b.shape().radius;
        for (int s = 0; s < landscape.segmentCount(); s++) {
            double[] p = landscape.closestPoint(s, b.x, b.y);
            double[] n = landscape.normal(s);
            b.pushOut(p[0], p[1], r, n[0], n[1]);
        }
        for (int j = 0; j < bodyCount; j++) {
            Body f = bodies[j];
            if (f.fixed && f.isInteracting()) {
                b.pushOut(f.x, f.y, r + f.shape().radius, 0, -1);
            }
        }
    }

    private void recordContacts() {
        for (int i = 0; i < bodyCount; i++) {
            bodies[i].contacts = new Contact[Body.MAX_CONTACTS];
        }
        for (int i = 0; i < bodyCount; i++) {
            Body a = bodies[i];
            if (!a.isInteracting()) {
                continue;
            }
            if (!a.fixed) {
                for (int s = 0; s < landscape.segmentCount(); s++) {
                    double[] p = landscape.closestPoint(s, a.x, a.y);
                    double dx = a.x - p[0];
                    double dy = a.y - p[1];
                    double reach = a.shape().radius + Collision.TOUCH;
                    if (dx * dx + dy * dy <= reach * reach) {
                        a.addContact(new Contact(a, null));
                        break;
                    }
                }
            }
            for (int j = i + 1; j < bodyCount; j++) {
                Body b = bodies[j];
                if ((a.fixed && b.fixed) || joined(a, b)) {
                    continue;
                }
                Contact contact = Collision.detectCollision(a, b);
                if (contact != null) {
                    a.addContact(contact);
                    b.addContact(contact);
                }
            }
        }
    }

    private boolean joined(Body a, Body b) {
        for (int c = 0; c < constraints.size(); c++) {
            Constraint joint = (Constraint) constraints.elementAt(c);
            if ((joint.body1 == a && joint.body2 == b) || (joint.body1 == b && joint.body2 == a)) {
                return true;
            }
        }
        return false;
    }
}
