/*
 * Starts the game on a 176 by 208 screen, narrower than 240, and goes to the menu.
 */
package Class;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/** A screen narrower than 240 pixels. */
public class SmallScreenTest {

    @BeforeClass
    public static void startGame() throws Exception {
        Emulator.startOn(176, 208);
        Emulator.toMenu();
    }

    @Test
    public void theLevelEndPicturesAreScaledToTheScreensWidth() {
        // Each of the three level-end pictures is as wide as the screen: 176.
        for (Image picture : new Image[] {GameCanvas.level_comp, GameCanvas.Congrats, GameCanvas.Game_Over}) {
            assertEquals(176, picture.getWidth());
        }
    }
}
