/*
 * Checks collision, jump, rolling and text wrapping rules on levels loaded straight through the
 * menu canvas but not run. The test ticks the world and calls checkCollisions itself, so results
 * do not hang on timing. moveTo places a body exactly, and first finds a body by shape id.
 */
package Class;

import javax.microedition.lcdui.Font;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The rules the jobs rest on, on a level that is shown but not running: the test ticks the world. */
public class RulesTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.start();
        Emulator.toMenu();
    }

    static void load(int level) throws Exception {
        // The level loads on the event thread. The star count and the game-over flag are then
        // reset, the player is looked up again, and one tick settles the world.
        Emulator.onEventThread(() -> GameMidlet.menuCanvas.startGame("/Lavel/" + level + ".phy"));
        Collisi.starTaken = 0;
        GameCanvas.GameOverboolean = false;
        Player.setClass();
        WorldInfo.world.tick();
    }

    /** Moves a scenery body so that its centre is at (x, y). */
    static void moveTo(Body body, int x, int y) {
        FXVector at = body.positionFX();
        // With a timestep of 1, the speed vector is the offset itself. A body at x 100 moved to
        // 130 gets a speed of 30.
        body.translate(new FXVector(FXUtil.toFX(x) - at.xFX, FXUtil.toFX(y) - at.yFX), FXUtil.toFX(1));
    }

    static Body first(int shape) {
        // Only the first BodyCount entries are searched, and an AssertionError is thrown if none
        // has the shape.
        for (int i = 0; i < WorldInfo.BodyCount; i++) {
            if (WorldInfo.body[i].shape().getId() == shape) {
                return WorldInfo.body[i];
            }
        }
        throw new AssertionError("no body of shape " + shape);
    }

    @Test
    public void onlyThePlayerTakesTheStar() throws Exception {
        load(3);
        Player.BalloonBody.setInteracting(true);
        // The star sits 21 below the balloon, which is made interacting: the two touch, but the
        // star is not taken and keeps interacting.
        moveTo(Player.StarBody, Player.BalloonBody.positionFX().xAsInt(), Player.BalloonBody.positionFX().yAsInt() + 21);
        WorldInfo.world.tick();
        new Collisi().checkCollisions();
        assertNotNull(Player.StarBody.getContacts()[0]);
        assertEquals(0, Collisi.starTaken);
        assertTrue(Player.StarBody.isInteracting());

        // The star placed 17 right of the front wheel is taken: starTaken becomes 1 and the star
        // stops interacting.
        moveTo(Player.StarBody, Player.playerFrontWheel.positionFX().xAsInt() + 17, Player.playerFrontWheel.positionFX().yAsInt());
        WorldInfo.world.tick();
        new Collisi().checkCollisions();
        assertEquals(1, Collisi.starTaken);
        assertFalse(Player.StarBody.isInteracting());
    }

    @Test
    public void theHeadOnWhatIsNoHazardKeepsTheGameAndItsJoints() throws Exception {
        load(8);
        Body head = Player.playerHead;
        // The flag placed 27 above the head touches it, yet the game does not end and all six
        // joints stay.
        moveTo(Player.flageBody, head.positionFX().xAsInt(), head.positionFX().yAsInt() - 27);
        WorldInfo.world.tick();
        new Collisi().checkCollisions();
        assertNotNull(head.getContacts()[0]);
        assertFalse(GameCanvas.GameOverboolean);
        assertEquals(6, WorldInfo.world.getConstraints().length);
    }

    @Test
    public void theJumpWorksOnlyWhileAWheelTouchesWhatItMayJumpFrom() throws Exception {
        load(3);
        Body wheel = Player.playerFrontWheel;
        int ground = wheel.positionFX().yAsInt();
        new Collisi().checkCollisions();
        assertFalse("the landscape is no place to jump from", Player.isPlayer_Need_Apply_Force);
        // From the landscape the push up does nothing: the wheel stays within 1 pixel of where it
        // was.
        Player.applyForceUp();
        WorldInfo.world.tick();
        assertEquals(ground, wheel.positionFX().yAsInt(), 1);

        // A shape-11 body placed 24 under the wheel allows the jump, which lifts the wheel more
        // than 3 pixels.
        Body tray = first(11);
        moveTo(tray, wheel.positionFX().xAsInt(), ground + 24);
        WorldInfo.world.tick();
        new Collisi().checkCollisions();
        assertTrue("a tray is", Player.isPlayer_Need_Apply_Force);
        Player.applyForceUp();
        WorldInfo.world.tick();
        assertTrue(wheel.positionFX().yAsInt() < ground - 3);

        // With the tray moved far off, the wheel touches nothing it may jump from.
        moveTo(tray, 1000, 0);
        WorldInfo.world.tick();
        new Collisi().checkCollisions();
        assertFalse("in the air", Player.isPlayer_Need_Apply_Force);
    }

    @Test
    public void theCarRollsToAStopOnceNothingDrivesIt() throws Exception {
        load(1);
        int start = Player.playerFrontWheel.positionFX().xAsInt();
        // Four pushes and then 80 free ticks must move the wheel more than 20 pixels, after which
        // one more tick leaves x unchanged.
        for (int i = 0; i < 4; i++) {
            Player.applyForceRight();
            WorldInfo.world.tick();
        }
        for (int i = 0; i < 80; i++) {
            WorldInfo.world.tick();
        }
        int stopped = Player.playerFrontWheel.positionFX().xAsInt();
        assertTrue(stopped > start + 20);
        WorldInfo.world.tick();
        assertEquals(stopped, Player.playerFrontWheel.positionFX().xAsInt());
    }

    @Test
    public void textRowsWrapAtTheWidthAndBreakAtAnExclamationMarkAndMayBeNone() {
        Font font = Font.getDefaultFont();
        // A width of "one two" plus 2 fits two short words a row. "!" ends a row and is not shown.
        String[] rows = ScrollableTextFieldExt.getTextRows("one two three four ! five", font,
                font.stringWidth("one two") + 2);
        assertArrayEquals(new String[] {"one two", "three four", "five"}, rows);
        assertArrayEquals(new String[] {"one two", "go"}, ScrollableTextFieldExt.getTextRows("one two ! go", font, 200));

        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        field.setWidthHeight(100, 100);
        // A lone space gives no rows, and scrollDown with none leaves the count at 0.
        field.setText(" ");
        field.scrollDown();
        assertEquals(0, field.textRows.length);
    }
}
