package Class;

import java.io.InputStream;

import javax.microedition.media.Manager;

/**
 * Plays the game's MIDI music while the menu's sound item is on.
 */
public class SoundHandler {

    javax.microedition.media.Player player;

    public void loadSound(String resource) {
        try {
            InputStream in = getClass().getResourceAsStream(resource);
            player = Manager.createPlayer(in, "audio/midi");
            player.realize();
        } catch (Throwable e) {
            // no sound device: the game goes on without music
            player = null;
        }
    }

    public void playSound(int loopCount) {
        if (!MenuCanvas.isSaundActivate || player == null) {
            return;
        }
        try {
            if (player.getState() != javax.microedition.media.Player.STARTED) {
                player.setLoopCount(loopCount);
                player.start();
            }
        } catch (Throwable e) {
        }
    }

    public void stopSound() {
        try {
            if (player != null) {
                player.stop();
            }
        } catch (Throwable e) {
        }
    }
}
