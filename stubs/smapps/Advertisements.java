/*
 * Plain stand-in for the smapps ad SDK, which no registry serves: it shows no
 * ads and only lets WACKY BALLS run. With no ad, the banner takes no height and
 * drawFullScreenAdd answers false, so the canvases go on to the screen behind.
 */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

    public static int skipAddCode = 0;

    public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
            AdvertisementsListner listener, String isRFWP) {
        return new Advertisements();
    }

    public static void setIsTouchSupport(boolean touch) {
    }

    public void setAdvertisementsListner(AdvertisementsListner listener) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setShowBottomAdd(boolean show) {
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public int getTopAddHeight() {
        return 0;
    }

    public int getBottomAddHeight() {
        return 0;
    }

    public void keyPressed(int keyCode) {
    }

    public void pointerPressed(int x, int y) {
    }

    public void selectAdds(boolean up, boolean down) {
    }
}
