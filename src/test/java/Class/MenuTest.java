/*
 * Checks the menu world and the screens it opens in one emulator session. After each test, @After
 * leaves any sub screen or the level selection with the right soft key, then presses up five times
 * to reach Play. Across the tests the items are Play, HighScore, About, Help, Sound and Exit, at
 * indexes 0 to 5. choose moves down to an item, presses OK and paints once.
 */
package Class;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** The menu world and the screens it opens, each test starting on the menu with Play selected. */
public class MenuTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.start();
        Emulator.toMenu();
    }

    @After
    public void backToTheTopOfTheMenu() throws Exception {
        // Screen 1 is the item list. Any other screen, or the level selection, needs the right
        // soft key to go back.
        if (MenuCanvas.screen != 1 || MenuCanvas.lavelSectionScreen) {
            Emulator.key(Constants.RIGHT_SOFT_KEY);
        }
        // Up stops at the top, so five presses reach index 0 from any of the six items.
        for (int i = 0; i < 5; i++) {
            Emulator.key(Constants.UP_KEY);
        }
        assertEquals(1, MenuCanvas.screen);
        assertFalse(MenuCanvas.lavelSectionScreen);
        assertEquals(0, MenuCanvas.selectedIndex);
    }

    static void choose(int item) throws Exception {
        for (int i = 0; i < item; i++) {
            Emulator.key(Constants.DOWN_KEY);
        }
        Emulator.key(Constants.OK_KEY);
        // The paint draws the opened screen once; what it drew is not used here.
        Emulator.paint(GameMidlet.menuCanvas);
    }

    @Test
    public void upAndDownMoveBetweenTheSixItemsAndStopAtTheEnds() throws Exception {
        Emulator.key(Constants.UP_KEY);
        assertEquals(0, MenuCanvas.selectedIndex);
        // Down stops at the last item: at i 6 and 7 the index stays at min(i, 5), which is 5.
        for (int i = 1; i <= 7; i++) {
            Emulator.key(Constants.DOWN_KEY);
            assertEquals(Math.min(i, 5), MenuCanvas.selectedIndex);
        }
        Emulator.Screen screen = Emulator.paint(GameMidlet.menuCanvas);
        assertTrue(screen.images.contains(MenuCanvas.selected));
        assertTrue(screen.images.contains(MenuCanvas.menuImage[4]));
    }

    @Test
    public void theSoundItemTurnsTheMusicOnAndOff() throws Exception {
        SoundHandler sound = GameMidlet.midlet.gameCanvas.soundHandler;
        boolean before = MenuCanvas.isSaundActivate;
        choose(4);
        assertEquals(!before, MenuCanvas.isSaundActivate);
        assertEquals(1, MenuCanvas.screen);
        // Choosing keeps the Sound item selected on screen 1, so one more OK turns the music back
        // on if the first choice turned it off.
        if (!MenuCanvas.isSaundActivate) {
            Emulator.key(Constants.OK_KEY);
        }
        // menuImage[6] is drawn while sound is on and menuImage[5] while it is off.
        assertTrue(Emulator.paint(GameMidlet.menuCanvas).images.contains(MenuCanvas.menuImage[6]));
        // A loop count of -1 is passed to setLoopCount before start.
        sound.playSound(-1);
        assertEquals(Player.STARTED, sound.player.getState());
        sound.stopSound();
        Emulator.key(Constants.OK_KEY);
        assertFalse(MenuCanvas.isSaundActivate);
        assertTrue(Emulator.paint(GameMidlet.menuCanvas).images.contains(MenuCanvas.menuImage[5]));
        // With sound off, playSound returns before starting the player.
        sound.playSound(-1);
        assertNotEquals(Player.STARTED, sound.player.getState());
    }

    @Test
    public void highScoreShowsTheBestStoredScore() throws Exception {
        // The score is stored before HighScore opens, so the screen shows the stored value.
        Configuration.Set("score", "321");
        choose(1);
        // HighScore and Help both use screen 2.
        assertEquals(2, MenuCanvas.screen);
        assertTrue(Emulator.paint(GameMidlet.menuCanvas).text.toString().contains("HighScore=321"));
    }

    @Test
    public void aboutShowsTheDescriptorsNameVersionAndVendor() throws Exception {
        choose(2);
        assertEquals(MenuCanvas.aboutScreen, MenuCanvas.screen);
        Emulator.Screen screen = Emulator.paint(GameMidlet.menuCanvas);
        assertEquals("WACKY BALLS\nVersion 1.0.0\nDeveloped By\nExample Games\n", screen.text.toString());
        assertTrue(screen.images.contains(MenuCanvas.pPolicy));
        // Down on About selects the privacy policy image, and up deselects it.
        Emulator.key(Constants.DOWN_KEY);
        assertTrue(Emulator.paint(GameMidlet.menuCanvas).images.contains(MenuCanvas.pPolicy_sel));
        Emulator.key(Constants.UP_KEY);
        assertTrue(Emulator.paint(GameMidlet.menuCanvas).images.contains(MenuCanvas.pPolicy));
    }

    @Test
    public void helpShowsItsTextInRows() throws Exception {
        choose(3);
        assertEquals(2, MenuCanvas.screen);
        String shown = Emulator.paint(GameMidlet.menuCanvas).text.toString();
        assertTrue(shown, shown.startsWith("WACKY BALLS - WACKY BALLS"));
        assertTrue(shown, shown.contains("\nControl\n1. Press/Touch"));
        // Line breaks are turned into spaces so the text can be matched across wrapped rows.
        assertTrue(shown, shown.replace('\n', ' ').contains("Ice land. Control 1. Press/Touch left to move left. 2."));
    }

    @Test
    public void levelSelectionMovesStartsUnlockedLevelsAndGoesBack() throws Exception {
        Emulator.key(Constants.OK_KEY);
        assertTrue(MenuCanvas.lavelSectionScreen);
        // The level selection world holds 16 bodies; the menu world holds 7.
        assertEquals(16, WorldInfo.BodyCount);
        // Left stops at level 1, and twenty rights stop at level 15.
        LevelSelection.selectIndex1 = 1;
        Emulator.key(Constants.LEFT_KEY);
        assertEquals(1, LevelSelection.selectIndex1);
        for (int i = 0; i < 20; i++) {
            Emulator.key(Constants.RIGHT_KEY);
        }
        assertEquals(15, LevelSelection.selectIndex1);
        // With 14 unlocked, OK on level 15 keeps the menu and the selection world.
        LevelSelection.setUnlockedLevel(14);
        Emulator.key(Constants.OK_KEY);
        assertSame(GameMidlet.menuCanvas, Emulator.current());
        assertEquals(16, WorldInfo.BodyCount);
        Emulator.key(Constants.RIGHT_SOFT_KEY);
        assertFalse(MenuCanvas.lavelSectionScreen);
        assertEquals(7, WorldInfo.BodyCount);
        // The selection reopens at index 15, so one left reaches level 14.
        Emulator.key(Constants.OK_KEY);
        Emulator.key(Constants.LEFT_KEY);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor(() -> Emulator.current() == GameMidlet.midlet.gameCanvas, 5000);
        assertEquals(14, GameCanvas.lavelConter);
        // The left soft key starts the level and the right soft key returns to the menu, so @After
        // finds the menu.
        Emulator.key(Constants.LEFT_SOFT_KEY);
        Emulator.key(Constants.RIGHT_SOFT_KEY);
        Emulator.waitFor(() -> Emulator.current() == GameMidlet.menuCanvas, 5000);
    }
}
