/*
 * Plays levels through the real menus in one emulator session that begins on the menu. Each test
 * unlocks what it needs with setUnlockedLevel and calls startLevel, which first returns to the
 * menu from any screen, so the tests work in any order. Driving holds the right key down in real
 * time until the wanted screen appears. The physics and timers run on their own, so waits are
 * bounded by time.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** Playing levels from the level selection to their ends. */
public class GameTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.start();
        Emulator.toMenu();
    }

    /** From wherever the game is, through the menu and the level selection, level n running. */
    static void startLevel(int level) throws Exception {
        if (Emulator.current() != GameMidlet.menuCanvas) {
            // In the game, the right soft key goes back to the menu.
            Emulator.key(Constants.RIGHT_SOFT_KEY);
            Emulator.waitFor(() -> Emulator.current() == GameMidlet.menuCanvas, 5000);
        }
        // OK on Play opens the level selection. The arrows then move selectIndex1 one step a key
        // until it equals the wanted level.
        Emulator.key(Constants.OK_KEY);
        while (LevelSelection.selectIndex1 != level) {
            Emulator.key(LevelSelection.selectIndex1 < level ? Constants.RIGHT_KEY : Constants.LEFT_KEY);
        }
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor(() -> Emulator.current() == GameMidlet.midlet.gameCanvas, 5000);
        if (GameCanvas.screen == 0) {
            // the first game of a session opens on the help text
            assertTrue(Emulator.paint(GameMidlet.midlet.gameCanvas).text.toString().contains("\nControl\n"));
        }
        // The left soft key starts the level, whether it came through the help text or not.
        Emulator.key(Constants.LEFT_SOFT_KEY);
        assertEquals(level, GameCanvas.lavelConter);
        assertEquals(GameCanvas.gameScreen, GameCanvas.screen);
        assertTrue(LoadLavel.IsRunning());
    }

    static void driveRightUntilScreen(int screen) throws Exception {
        // The key stays pressed through the wait of up to 40 s, so the car keeps driving until the
        // screen changes.
        Emulator.press(Constants.RIGHT_KEY);
        Emulator.waitFor(() -> GameCanvas.screen == screen, 40000);
        Emulator.release(Constants.RIGHT_KEY);
    }

    static int joints() {
        // The world's constraints are the joints that hold the car together.
        return WorldInfo.world.getConstraints().length;
    }

    @Test
    public void theSoftKeyStartsAndPausesTheArrowsDriveAndTimeAndScoreCount() throws Exception {
        startLevel(1);
        int x = Player.playerFrontWheel.positionFX().xAsInt();
        int time = GameCanvas.MaxTime;
        Emulator.press(Constants.RIGHT_KEY);
        Thread.sleep(1500);
        Emulator.release(Constants.RIGHT_KEY);
        assertTrue(Player.playerFrontWheel.positionFX().xAsInt() > x + 30);
        assertTrue(GameCanvas.MaxTime < time);
        assertTrue(GameCanvas.score > 0);
        // The stored score is at least the current one, so it is written while playing.
        assertTrue(Integer.parseInt(Configuration.Get("score")) >= GameCanvas.score);
        // The same soft key pauses the level. While paused, a left press leaves the front wheel
        // where it was, and a second press resumes the level.
        Emulator.key(Constants.LEFT_SOFT_KEY);
        assertFalse(LoadLavel.IsRunning());
        x = Player.playerFrontWheel.positionFX().xAsInt();
        Emulator.press(Constants.LEFT_KEY);
        Thread.sleep(300);
        Emulator.release(Constants.LEFT_KEY);
        assertEquals(x, Player.playerFrontWheel.positionFX().xAsInt());
        Emulator.key(Constants.LEFT_SOFT_KEY);
        Emulator.press(Constants.LEFT_KEY);
        Thread.sleep(1000);
        Emulator.release(Constants.LEFT_KEY);
        assertTrue(Player.playerFrontWheel.positionFX().xAsInt() < x);
    }

    @Test
    public void reachingTheFlagRaisesTheBalloonAndTheNextLevelIsUnlockedAndLoaded() throws Exception {
        LevelSelection.setUnlockedLevel(8);
        startLevel(8);
        driveRightUntilScreen(GameCanvas.lavelCompleteScreen);
        // One paint of the level-complete screen comes before the balloon is checked to stand more
        // than 100 pixels above the flag.
        Emulator.paint(GameMidlet.midlet.gameCanvas);
        assertTrue(Player.BalloonBody.positionFX().yAsInt() < Player.flageBody.positionFX().yAsInt() - 100);
        // The counter already reads 9 on the complete screen, and the soft key then loads level 9
        // with its wheel near y 242.
        assertEquals(9, GameCanvas.lavelConter);
        Emulator.key(Constants.LEFT_SOFT_KEY);
        assertEquals(9, LevelSelection.getUnlockedLevel());
        assertEquals(GameCanvas.gameScreen, GameCanvas.screen);
        assertTrue(LoadLavel.IsRunning());
        assertEquals(250 - 8, Player.playerFrontWheel.positionFX().yAsInt(), 2);
    }

    @Test
    public void aFallGivesGameOverAndTheSoftKeyLoadsTheLevelAgain() throws Exception {
        LevelSelection.setUnlockedLevel(2);
        Collisi.starTaken = 1; // the star taken on a level before, one with no bridge
        startLevel(2);
        // with the star out of the way the bridge never comes: the player falls through the gap
        Player.StarBody.setInteracting(false);
        driveRightUntilScreen(GameCanvas.Game_OverScreen);
        assertTrue(Player.playerHead.positionFX().yAsInt() > GameCanvas.screenH * 2);
        // After a fall all six joints stay in place. A head on a hazard leaves none, as the next
        // test shows.
        assertEquals(6, joints());
        Emulator.key(Constants.LEFT_SOFT_KEY);
        assertEquals(2, GameCanvas.lavelConter);
        assertEquals(GameCanvas.gameScreen, GameCanvas.screen);
        // The soft key reloads the same level, with the front wheel back near x 75.
        assertEquals(75, Player.playerFrontWheel.positionFX().xAsInt(), 2);
    }

    @Test
    public void theHeadOnAHazardGivesGameOver() throws Exception {
        LevelSelection.setUnlockedLevel(8);
        startLevel(8);
        Player.StarBody.setInteracting(false);
        driveRightUntilScreen(GameCanvas.Game_OverScreen);
        // The head is still within twice the screen height, so this game over did not come from a
        // fall.
        assertTrue(Player.playerHead.positionFX().yAsInt() < GameCanvas.screenH * 2);
        assertEquals(0, joints());
    }

    @Test
    public void timeRunningOutGivesGameOver() throws Exception {
        startLevel(1);
        // Setting the remaining time to zero must end the level within 2 s and stop it running.
        GameCanvas.MaxTime = 0;
        Emulator.waitFor(() -> GameCanvas.screen == GameCanvas.Game_OverScreen, 2000);
        assertFalse(LoadLavel.IsRunning());
    }

    @Test
    public void finishingTheLastLevelGivesCongrats() throws Exception {
        LevelSelection.setUnlockedLevel(15);
        startLevel(15);
        Body balloon = Player.BalloonBody;
        // With a timestep of 1, translate moves the balloon by the full vector: 150 pixels up.
        // That finishes level 15, and the counter stays at 15.
        balloon.translate(FXVector.newVector(0, -150), FXUtil.toFX(1));
        Emulator.waitFor(() -> GameCanvas.screen == GameCanvas.CongratulationScreen, 2000);
        assertEquals(15, GameCanvas.lavelConter);
    }
}
