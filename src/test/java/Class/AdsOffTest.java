/*
 * Drives one game session through three steps in name order (a_, b_, z_), and each step starts
 * from the state the step before it left. The steps are the loading screen up to the menu, a round
 * trip through the stored settings, and leaving through the menu's exit item.
 */
package Class;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/** Start, stored settings and exit with the repo's descriptor: the ads on/off address is unreachable. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsOffTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.start();
    }

    @Test
    public void a_loadingScreenCountsThenAKeyShowsTheMenuWithAdsOff() throws Exception {
        // The cast holds because Emulator.start waited until the current screen was a
        // LoadingCanvas.
        LoadingCanvas loading = (LoadingCanvas) Emulator.current();
        // The prompt is not drawn while the count is still running.
        assertFalse(Emulator.paint(loading).text.toString().contains("Press any key"));
        // the loading timer repaints once a second
        Thread.sleep(10500);
        Emulator.key(Constants.OK_KEY);
        Emulator.waitFor(() -> Emulator.current() == GameMidlet.menuCanvas, 5000);
        // The loading canvas is painted again after the menu has taken over, to check the prompt
        // it ended on.
        assertTrue(Emulator.paint(loading).text.toString().contains("Press any key/Touch screen"));
        assertEquals(7, WorldInfo.BodyCount);
        assertEquals(8, WorldInfo.world.findBodyById(GraphicsWorld.menuStaticId).shape().getId());
        // With no answer from the ads address, CheckADD stays unset, and Get gives "" for an unset
        // key.
        assertEquals("", Configuration.Get("CheckADD"));
        assertEquals(1, LevelSelection.getUnlockedLevel());
        assertFalse(GameMidlet.isRFWP.equalsIgnoreCase(GameMidlet.pasString));
    }

    @Test
    public void b_storedValuesAreReadBackAfterTheStoreIsReopened() throws Exception {
        assertEquals("", Configuration.Get("never set"));
        // "levelun" is set twice, so after three Sets on two keys the store holds two records, one
        // a key, and the later value wins.
        Configuration.Set("levelun", "6");
        Configuration.Set("score", "40");
        Configuration.Set("levelun", "7");
        RecordStore store = RecordStore.openRecordStore("WackyBalls", false);
        assertEquals(2, store.getNumRecords());
        store.closeRecordStore();
        assertEquals("7", Configuration.Get("levelun"));
        assertEquals(7, LevelSelection.getUnlockedLevel());
        assertEquals("40", Configuration.Get("score"));
    }

    @Test
    public void z_exitEndsTheMidletAtOnce() throws Exception {
        // Five downs from Play land on the last of the six items, the exit item that Emulator.exit
        // presses.
        for (int i = 0; i < 5; i++) {
            Emulator.key(Constants.DOWN_KEY);
        }
        Emulator.exit();
    }
}
