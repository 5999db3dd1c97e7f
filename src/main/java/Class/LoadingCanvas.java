/*
 * Shows the startup splash sequence and waits for input before opening the main menu. A one-second
 * Timer runs TimerClass, and conter counts paint calls to pick the stage: a black screen with the
 * main logo, then the background with the splash image scaled to the screen, then a prompt bar.
 * Input is ignored until conter reaches 10. After that, a key press or tap builds the menu world
 * for the screen size and shows the menu canvas. A tap also marks the device as touch-capable for
 * this class and the ads.
 */
package Class;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;

public class LoadingCanvas extends Canvas {

    private Image main;
    private Image splash;
    public GameMidlet midlet;
    private Timer t;
    private TimerClass timerClass;
    /**
     * Counts paint calls, not seconds; paints from other repaints also advance it.
     */
    private int conter = 0;
    private int screenH;
    private int screenW;
    public boolean flag = false;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static boolean isTouchSupport = false;

    public LoadingCanvas(GameMidlet m, boolean flg) {
        this.setFullScreenMode(true);
       midlet = m;
        screenH = getHeight();
        screenW = getWidth();
        

        timerClass = new TimerClass(this);
        startTimer();
        loodimage();
    

    }

    private void loodimage() {
        try {
            main = Image.createImage("/res/splash/main.png");
            splash = Image.createImage("/res/splash/splash.png");

            // Scales the splash to the full screen so it covers the background when centred.
            splash = CommanFunctions.scale(splash, screenW, screenH);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
        g.setFont(font);
        if (conter < 5) {
            g.setColor(0);
            g.fillRect(0, 0, screenW, screenH);
            g.drawImage(main, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);

        }
        if (conter >= 5) {
            g.drawImage(GameCanvas.bg, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);
            g.drawImage(splash, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);
        }
        // Stage three draws over stage two in the same paint, so the splash stays visible behind
        // the prompt bar.
        if (conter >= 10) {
            // Screens 128 pixels wide or less get a shorter prompt in a thinner bar.
            if (screenW > 128) {
                g.setColor(0);
                g.fillRect(0, screenH - (font.getHeight() + 20), screenW, font.getHeight() + 20);
                g.setColor(255, 255, 255);
                g.drawString("Press any key/Touch screen", screenW / 2, screenH - (font.getHeight() + 10), g.HCENTER | g.TOP);
            } else {
                g.setColor(0);
                g.fillRect(0, getHeight() - (font.getHeight() + 5), getWidth(), font.getHeight() + 5);
                g.setColor(255, 255, 255);
                g.drawString("Press any key", getWidth() / 2, getHeight() - (font.getHeight() + 8), g.HCENTER | g.TOP);
            }
            // Cancels the timer task once the prompt shows, so the final frame stays.
            timerClass.cancel();


        }
        conter++;
    }

    private void startTimer() {
        if (t == null) {
            t = new Timer();
            t.schedule(timerClass, 0, 1000);
        }
    }

    protected void keyPressed(int key) {
        // Presses before the prompt appears only trigger a repaint, which also advances conter.
        if (conter >= 10) {
            t.cancel();
            if (screenW >= 240) {
                WorldInfo.createWorld("/Lavel/menu.phy");
            } else if (screenW < 240) {
                WorldInfo.createWorld("/Lavel/menu1.phy");
            }
             LoadLavel.DisplayGameMenuCanva();

        }
        repaint();

    }

    protected void pointerPressed(int x, int y) {
        isTouchSupport = true;
        Advertisements.setIsTouchSupport(true);

        // Taps only count inside the screen and after the prompt; they reuse the key path as an OK
        // press.
        if ((x >= 0 && x <= screenW) && (y >= 0 && y <= getHeight()) && conter >= 10) {
             keyPressed(Constants.OK_KEY);

        }

    }
}
