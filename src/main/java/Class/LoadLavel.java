/*
 * Switches the display between the menu canvas and the game canvas. Each switch sets the shared
 * run flags, wraps the current physics world in a new GraphicsWorld and hands it to the target
 * canvas. running and Displayed record whether play is active and whether the game canvas is
 * shown. DisplayGame needs the constructor to have stored the midlet first.
 */
package Class;

public class LoadLavel {

    static GameMidlet midlet;
    static boolean running = false;
    static boolean Displayed = false;
    public static String Lavel = "/Lavel/1.phy";
    public static String Lavel2 = "/Lavel/2.phy";
    public static int Maxlavel = 15;
    LoadLavel(GameMidlet aThis) {
        midlet = aThis;
    }

    /**
     * Loads the world file and resets the collected star count so each level starts fresh.
     */
    public static void loadLevel(String str) {
        WorldInfo.loadworld(str);
        Collisi.starTaken = 0;
        System.out.println("lodelavel-------------------------------");
    }

    public static void DisplayGame() {
        GameCanvas.rungame = true;
        MenuCanvas.runmenu = false;
        GraphicsWorld Gworld = new GraphicsWorld(WorldInfo.world);
        midlet.gameCanvas.setWorld(Gworld);
        GameMidlet.display.setCurrent(midlet.gameCanvas);
        Displayed = true;
        System.out.println("DisplayGame----------------------------------");
    }

        public static void DisplayGameMenuCanva() {
        MenuCanvas.runmenu = true;
        MenuCanvas.runnable = true;
        GameCanvas.rungame = false;
        Displayed = false;
        running = false;
        GraphicsWorld Gworld = new GraphicsWorld(WorldInfo.world);
        GameMidlet.menuCanvas.setWorld(Gworld);
        GameMidlet.display.setCurrent(GameMidlet.menuCanvas);

    }
     /**
      * Clears all run flags and gives the world to the menu canvas without calling setCurrent, so
      * whichever screen is showing stays current.
      */
     public static void DisplaylavelselectionScreen() {
        MenuCanvas.runmenu = false;
        MenuCanvas.runnable = false;
        GameCanvas.rungame = false;
        Displayed = false;
        running = false;
        GraphicsWorld Gworld = new GraphicsWorld(WorldInfo.world);
        GameMidlet.menuCanvas.setWorld(Gworld);
    }
    public static void StartGame() {
         running = true;
    }
      public static void pauseGame() {
         running = false;
    }
    public static boolean IsRunning(){
        return running;
    }
    public static boolean IsDisplayed(){
        return Displayed;
    }

    public void returntoMainMenu() {
        Displayed = false;
    }
}
