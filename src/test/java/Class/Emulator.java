package Class;

import java.awt.Graphics2D;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

import static org.junit.Assert.assertTrue;

/** Starts the real MIDlet in MicroEmulator with no window, and drives it as a player does. */
class Emulator {

    /** What one paint drew: the strings, one a line, and the images. */
    static class Screen {
        final StringBuilder text = new StringBuilder();
        final List<Image> images = new ArrayList<Image>();
    }

    /**
     * Starts GameMidlet with the repo's descriptor, each "NAME: value" of
     * changes replacing that property, and waits for its loading screen.
     */
    static void start(String... changes) throws Exception {
        startOn(240, 320, changes);
    }

    /** As start, on a screen of the given size. */
    static void startOn(int width, int height, String... changes) throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("WackyBalls.jad")), "UTF-8");
        for (String change : changes) {
            // (?m) makes ^ and $ match at every line, so the whole line, whatever its old value,
            // becomes the change. A name that is not in the descriptor leaves it unchanged.
            jad = jad.replaceAll("(?m)^" + change.substring(0, change.indexOf(':') + 1) + ".*$", change);
        }
        File file = File.createTempFile("wackyballs", ".jad");
        // The file is kept until the JVM exits.
        file.deleteOnExit();
        FileWriter out = new FileWriter(file);
        out.write(jad);
        out.close();
        // With the system class loader the game shares the test's classes, so the tests read the
        // same statics the MIDlet sets.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "" + width, "" + height,
                "--propertiesjad", file.getPath(), "Class.GameMidlet"});
        waitFor(() -> current() instanceof LoadingCanvas, 10000);
    }

    /** From the loading screen, through its count, a key to the menu. */
    static void toMenu() throws Exception {
        LoadingCanvas loading = (LoadingCanvas) current();
        // Each repaint advances the count by one, as the once-a-second timer does, so ten reach
        // its end without waiting.
        for (int i = 0; i < 10; i++) {
            loading.repaint();
            loading.serviceRepaints();
        }
        key(Constants.OK_KEY);
        waitFor(() -> current() == GameMidlet.menuCanvas, 5000);
    }

    static Displayable current() {
        // Null until the MIDlet has set its display, so waitFor can poll from the first moment.
        return GameMidlet.display == null ? null : GameMidlet.display.getCurrent();
    }

    static boolean midletRunning() {
        return MIDletBridge.getCurrentMIDlet() instanceof GameMidlet;
    }

    /** Enter on the menu's exit item: the MIDlet ends, with no events after it. */
    static void exit() throws Exception {
        // A press only, with no release or settle: the MIDlet ends on it, so the test polls
        // midletRunning instead of the event queue.
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Constants.OK_KEY);
        waitFor(() -> !midletRunning(), 5000);
    }

    /** A key pressed and let go, through the emulator's event queue. */
    static void key(int keyCode) throws Exception {
        press(keyCode);
        release(keyCode);
    }

    static void press(int keyCode) throws Exception {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
        settle();
    }

    static void release(int keyCode) throws Exception {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
        settle();
    }

    /** Runs on the event thread, after the events already queued. */
    static void onEventThread(Runnable job) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        GameMidlet.display.callSerially(() -> {
            try {
                job.run();
            } finally {
                done.countDown();
            }
        });
        // Fails after ten seconds instead of hanging when the event thread is blocked.
        assertTrue("event thread stuck", done.await(10, TimeUnit.SECONDS));
    }

    /** Waits until the events queued so far, and those they queued, are done. */
    static void settle() throws Exception {
        // Twice: events queued by earlier events land behind the first marker, and the second
        // marker waits for them.
        onEventThread(() -> { });
        onEventThread(() -> { });
    }

    static void waitFor(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Checked once more after the deadline, so a condition that turns true during the last
        // sleep still passes.
        assertTrue("waited " + millis + " ms in vain", condition.getAsBoolean());
    }

    /** Paints the canvas once, on the event thread, and tells what it drew. */
    static Screen paint(Canvas canvas) throws Exception {
        Screen screen = new Screen();
        // Always 240x320, whatever the device size; only the calls are recorded.
        J2SEMutableImage image = new J2SEMutableImage(240, 320);
        Graphics2D awt = (Graphics2D) image.getImage().getGraphics();
        awt.setClip(0, 0, 240, 320);
        J2SEDisplayGraphics g = new J2SEDisplayGraphics(awt, image) {
            public void drawString(String text, int x, int y, int anchor) {
                screen.text.append(text).append('\n');
                super.drawString(text, x, y, anchor);
            }

            public void drawImage(Image img, int x, int y, int anchor) {
                screen.images.add(img);
                super.drawImage(img, x, y, anchor);
            }
        };
        // Canvas.paint is protected; the casts reach each game class's override, which is visible
        // from this package.
        onEventThread(() -> {
            if (canvas instanceof MenuCanvas) {
                ((MenuCanvas) canvas).paint(g);
            } else if (canvas instanceof GameCanvas) {
                ((GameCanvas) canvas).paint(g);
            } else {
                ((LoadingCanvas) canvas).paint(g);
            }
        });
        return screen;
    }
}
