package Class;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.*;

/** With the descriptor's IOF set to No, ads are on: start and exit go through the ad SDK. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdsOnTest {

    @BeforeClass
    public static void startGame() throws Exception {
        // Replaces the descriptor's whole IOF line.
        Emulator.start("IOF: No");
    }

    @Test
    public void a_startGoesThroughTheStartAdToTheLoadingScreen() throws Exception {
        assertEquals("Yes", Configuration.Get("CheckADD"));
        assertEquals(GameMidlet.pasString, GameMidlet.isRFWP);
        // toMenu repaints ten times itself, so it needs no sleep through the count.
        Emulator.toMenu();
        assertEquals(7, WorldInfo.BodyCount);
    }

    @Test
    public void z_exitGoesThroughTheEndAd() throws Exception {
        // Five downs from Play reach Exit, the sixth item.
        for (int i = 0; i < 5; i++) {
            Emulator.key(Constants.DOWN_KEY);
        }
        Emulator.exit();
    }
}
