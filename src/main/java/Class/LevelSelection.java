/*
 * Runs the level-selection screen. The highest unlocked level is kept in persistent configuration
 * under the key in levelun, and the class tracks which level is highlighted. Key and touch input
 * either start a level file or return to the main menu. paint moves the graphics origin so an
 * anchor body of the physics world sits at the screen centre, draws the selection world, then
 * moves it back. The offsets it computes stay in static fields so pointerPressed can map taps onto
 * level bodies. The constructor sets the shared canvas, sizes and MaxLevel that the static
 * handlers read.
 */
package Class;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

    public class LevelSelection {
    public static int screenWidth;

    public static int screenHeight;
    public static Image UnlockLevel;
    public static Image LockedLevel;
    /**
     * Cached copy of the stored unlocked level; setUnlockedLevel refreshes it after every write.
     */
    public static int unlocked = 1;
    public static Font font;
    public static  int Xcord;
    public static int Ycord ;
    /**
     * Highlighted level, 1-based; the arrow keys keep it within 1..MaxLevel.
     */
    public  static int selectIndex1 = 1;
    public static int MaxLevel;
    public static String levelun = "levelun";
    public static int topAdHeight;
    String val;
    int prvy = 0;
    public static int Sycord;
    public static String[] Level = {"/res/level/level_1.txt",
        "/res/level/level_2.txt",
        "/res/level/level_3.txt",
        "/res/level/level_4.txt",
        "/res/level/level_5.txt",
        "/res/level/level_6.txt",
        "/res/level/level_7.txt",
        "/res/level/level_8.txt",
        "/res/level/level_9.txt",
        "/res/level/level_10.txt",};
    
    public static int levelNo = 1;
     int[][] arr;
    public static int _10PW;
    public static MenuCanvas menuCanvas;
    /**
     * Offsets from the latest translate call, in screen pixels; pointerPressed adds them to body
     * world positions for hit testing.
     */
    public static int trans, transx;
    public LevelSelection( int width, int height, int maxLevel,MenuCanvas mc) {

        menuCanvas = mc;
        screenWidth = width;
        screenHeight = height;
        MaxLevel = maxLevel;
        // Reserves the top 20% for the ad strip, e.g. height 320 gives 64, so Ycord becomes 74.
        topAdHeight=screenHeight*20/100;
      unlocked =  getUnlockedLevel();
      

      font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
      Xcord = (screenWidth * 5) / 100;
      _10PW = Xcord / 2;
        if (screenHeight > 240) {
            Ycord = topAdHeight + 10;
        } else {
            Ycord = topAdHeight + 10;
        }
        // Writes back the value just read, so an empty setting is stored as "1" from here on.
        setUnlockedLevel(unlocked);
       
    }
    
    /**
     * Stores the level as a decimal string, then re-reads it so unlocked always matches what was
     * persisted.
     */
    public static void setUnlockedLevel(int level){
         
        Configuration.Set(levelun, level+"");
        unlocked =getUnlockedLevel();

    }
    
    public static int getUnlockedLevel(){
        int unl_lev = 1;
        String temp=Configuration.Get(levelun);
        // An empty setting means nothing is unlocked yet, so level 1 is the default; a non-numeric
        // value makes parseInt throw NumberFormatException.
        if(temp.length()>0){
            unl_lev = Integer.parseInt(temp);
        }else{
            unl_lev = 1;
        }
        
      return unl_lev;
    }
    
    // Centres the view on the level-selection anchor body.
    public void translate(Graphics g){
        // Negates the anchor position and adds half the clip, e.g. anchor (100, 400) in a 240x320
        // clip gives transx 20 and trans -240.
        trans =-WorldInfo.world.findBodyById(GraphicsWorld.lavelStaticid).positionFX().yAsInt()+(g.getClipHeight()/2);
        transx =-WorldInfo.world.findBodyById(GraphicsWorld.lavelStaticid).positionFX().xAsInt()+(g.getClipWidth()/2);
        g.translate( transx, trans);
    }
      /**
       * Recomputes the same offsets and applies their negation, undoing translate.
       */
      public void translate1(Graphics g){
        trans =-WorldInfo.world.findBodyById(GraphicsWorld.lavelStaticid).positionFX().yAsInt()+(g.getClipHeight()/2);
        transx =-WorldInfo.world.findBodyById(GraphicsWorld.lavelStaticid).positionFX().xAsInt()+(g.getClipWidth()/2);
        g.translate(-transx, -trans);
    }
    
    public void paint(Graphics g) {
        // The shift must be undone after drawing, or later drawing on this Graphics stays offset.
        translate(g);
        menuCanvas.world.draw_lavel_selection_Screen(g);
        translate1(g);
    }

    public static void keyPressed(int keyCode) {
       // Ads see every key first, so up and down only change ad focus.
       MenuCanvas.advertisements.keyPressed(keyCode);
        if (keyCode == Constants.LEFT_KEY) {
            if (selectIndex1 > 1) {
                selectIndex1--;
            }
        } else if (keyCode == Constants.RIGHT_KEY) {
            if (selectIndex1 < MaxLevel) {
                selectIndex1++;
            }
        }else if (keyCode == Constants.UP_KEY) {
            MenuCanvas.advertisements.selectAdds(true, false);
        } else if (keyCode == Constants.DOWN_KEY) {
            MenuCanvas.advertisements.selectAdds(false, true);
        } else if (keyCode == Constants.OK_KEY) {
            // Checks against the persisted value, not the cached field, so locked levels cannot
            // start; level 3 loads "/Lavel/3.phy".
            if (selectIndex1 <= getUnlockedLevel()) {
                GameCanvas.lavelConter = selectIndex1;
            MenuCanvas.runnable = false;
                GameMidlet.menuCanvas.startGame("/Lavel/"+selectIndex1 + ".phy");
            }
        } else if (keyCode == Constants.RIGHT_SOFT_KEY) {
             // Screens 240 pixels wide or more use the larger menu layout, narrower ones menu1.
             if(GameCanvas.screenW >= 240){
             WorldInfo.createWorld("/Lavel/menu.phy");
            }else if(GameCanvas.screenW < 240){
            WorldInfo.createWorld("/Lavel/menu1.phy");
            }
            LoadLavel.DisplayGameMenuCanva();
          MenuCanvas.lavelSectionScreen = false;
         MenuCanvas.screen = 1;
         MenuCanvas.advertisements.selectAdds(false, false);
        }
    
    }
    public static void pointerPressed(int x, int y) {
        MenuCanvas.advertisements.pointerPressed(x, y);
        // The back button sits in the bottom-right corner; a tap there acts like the right soft
        // key.
        if ((x > menuCanvas.screenW - MenuCanvas.backButton.getWidth() && (y > menuCanvas.screenH - MenuCanvas.backButton.getHeight()&&y<menuCanvas.screenH))) {
            keyPressed(Constants.RIGHT_SOFT_KEY);
        } else {
            for (int i = 0; i < WorldInfo.BodyCount; i++) {
                // Hit box is a square of side 2*radius around each body's on-screen centre.
                if (x > WorldInfo.body[i].positionFX().xAsInt() - GraphicsWorld.radius+transx
                        && x < WorldInfo.body[i].positionFX().xAsInt() + GraphicsWorld.radius+transx
                        && y > WorldInfo.body[i].positionFX().yAsInt() - GraphicsWorld.radius+trans
                        && y < WorldInfo.body[i].positionFX().yAsInt() + GraphicsWorld.radius+trans) {
                    if (WorldInfo.body[i].shape().getId() <= getUnlockedLevel()) {
                        System.out.println("*************************************************");
                        System.out.println("selectIndex" + selectIndex1);
                        
                        System.out.println(" WorldInfo.body[i].shape().getId()" + WorldInfo.body[i].shape().getId());
                        System.out.println(" WorldInfo.body[i]...getId()" + WorldInfo.body[i].getId());
                        System.out.println("*************************************************");
                        // The OK branch overwrites this with the newly chosen index, since the id
                        // already passed the unlock check.
                        GameCanvas.lavelConter = selectIndex1;
                        MenuCanvas.runnable = false;
                        // The body's shape id is the level number, so it becomes the selection
                        // before OK is simulated.
                        selectIndex1=WorldInfo.body[i].shape().getId();
                        keyPressed(Constants.OK_KEY);

                    }

                }
            }
        }
    }
    public void SetMaxLevel(int maxLevel) {
        MaxLevel = maxLevel;

    }

    public int getSelectIndex() {
        return selectIndex1;
    }
}
