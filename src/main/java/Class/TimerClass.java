package Class;

import java.util.TimerTask;

/**
 * Repaints the loading screen once a run; each paint moves it a step on.
 */
public class TimerClass extends TimerTask {

    private LoadingCanvas canvas;

    public TimerClass(LoadingCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.repaint();
    }
}
