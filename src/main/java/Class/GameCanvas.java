/*
 * Runs the in-game screen of a physics-based level game on a MIDP Canvas. A background thread
 * steps the physics world at a fixed frame period and requests repaints, and paint() both draws
 * the frame and advances game state: collisions, score, the countdown and held left/right forces.
 * The static `screen` field selects what is drawn and what the soft keys do: help (0), game (1),
 * full-screen ad (2), game over (3), level complete (4) and congratulations (5). Touches are
 * translated into the same key codes the key handlers use. Most state is static and shared with
 * MenuCanvas, LoadLavel, Player and GraphicsWorld. The advertisement callback moves play on to the
 * next level or to the congratulations screen.
 */
package Class;

import at.emini.physics2D.Landscape;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

/**
 * Runnable supplies the frame loop. AdvertisementsListner lets the canvas be handed to the ad
 * library, which calls back through advertisementsCallBack and doRepaint.
 */
public class GameCanvas extends Canvas implements Runnable,AdvertisementsListner {

    public  GraphicsWorld world;
    /**
     * Target frame period in milliseconds for run(). A tick that takes 30 ms is followed by a 60
     * ms sleep, giving about 11 frames per second.
     */
    private int millis = 90;
    public  Collisi collisi ;
    private Thread thread;
    private GameMidlet gameMidlet;
    public static int screenH;
    public static int screenW;
    /**
     * Incremented once per painted game frame. It is reset to 0 on game over and on return to the
     * menu.
     */
    public static int score=0;
    public static Advertisements advertisements;
    public static MIDlet Midlet;
    /**
     * Screen selector compared against the screen-id fields below. The value 0 is the help screen
     * with scrollable text.
     */
    public static int screen=0;
    /**
     * Current level number, used to build the level path "/Lavel/<n>.phy". Only
     * advertisementsCallBack advances it.
     */
    public static int lavelConter=1;
    public static Image bg;
    public static Image Game_Over;
    public static Image level_comp;
    public static Image Congrats;
    public static Image coin_1;
    public static Image pause;
    public static Image tryAgain;
    public static Image nextLevel;
    public static Image play;
    public static Image ok;
    public static Image upButton;
    public static Image downButton;
    public static Image left;
    public static Image Right;
    public static byte gameScreen=1;
    /**
     * Loop condition for run(). When it is false the thread ends, and showNotify only starts a new
     * one if no live thread remains.
     */
    public static boolean rungame=false;
    private ScrollableTextFieldExt fieldExt ;
    
    public static int lavelCompleteScreen=4;
    public static int Game_OverScreen=3;
    public static int CongratulationScreen=5;
    public static int Full_Add_Screen=2;
    
    /**
     * Frame countdown, not seconds. paint() decrements it once per game frame and setGame restores
     * it to 1000.
     */
    public static int MaxTime=1000;
    /**
     * The held-direction flags are set on press and cleared on release. While a flag is set, paint
     * applies the matching force on every frame.
     */
    public static boolean applyForceLeft=false;
    public static boolean applyForceRight=false;
    public static boolean GameOverboolean=false;
    SoundHandler soundHandler;
    /**
     * Full-screen mode is set first so that getHeight and getWidth below report the full canvas
     * size.
     */
    public GameCanvas() {
        setFullScreenMode(true);

        advertisements=Advertisements.getInstanse(MenuCanvas.midlet, screenW, screenH, this, this,GameMidlet.isRFWP);

        screenH=getHeight();
        screenW=getWidth();
        collisi=new Collisi();
        soundHandler=new SoundHandler();
        soundHandler.loadSound("/sound/1up.mid");
        // Runs after screenW and screenH are assigned, because the image scaling and the help
        // field layout read them.
        loodimage();
    }
   
    /**
     * Switches to the game screen and restores the countdown. Go_on_Menu calls it too, so the next
     * entry starts with a fresh timer.
     */
    private void setGame(){
        
      screen=gameScreen;
      MaxTime=1000;
      GraphicsWorld.SetClass();
    }
    
    /**
     * Reloads the level file for lavelConter. On game over this is the same level again; after a
     * level is completed, the callback has already incremented it. For example, lavelConter 3
     * loads "/Lavel/3.phy". The force flags are cleared first so that no held direction carries
     * into the new level.
     */
    private void GoNExtLavel(){
        
        applyForceLeft=false;
        applyForceRight=false;
        GameOverboolean=false;
        LoadLavel.loadLevel("/Lavel/"+lavelConter+".phy");
        LoadLavel.StartGame();
        LoadLavel.DisplayGame();
        soundHandler.playSound(-1);
        setGame();    
        GraphicsWorld.SetClass();
        Player.setClass();
    }
    /**
     * Stops the game and hands control to MenuCanvas. Setting rungame to false ends the run() loop
     * after its current sleep. The menu world is chosen by width: 240 px or wider loads menu.phy,
     * narrower loads menu1.phy.
     */
    private void Go_on_Menu(){
       
        LoadLavel.pauseGame();
        rungame=false;
        MenuCanvas.runnable=true;
        LoadLavel.Displayed=false;
        LoadLavel.running=false;
        MenuCanvas.lavelSectionScreen=false;
        MenuCanvas.screen=1;
        MenuCanvas.is_need_translate=true;
        score=0;
        MenuCanvas.lavelSectionScreen=false;
        Player.setClass();
        applyForceLeft=false;
        applyForceRight=false;
        GameOverboolean=false;
        setGame();
        MenuCanvas.screen=1;
        if(getWidth() >= 240){
            WorldInfo.createWorld("/Lavel/menu.phy");
        }else if(getWidth() < 240){
            WorldInfo.createWorld("/Lavel/menu1.phy");
        }
        LoadLavel.DisplayGameMenuCanva();
    }
    /**
     * Loads every game image. The background is scaled to the whole canvas and the soft-key
     * buttons through the 20 and 10 getPercentage results. An IOException stops all loads after
     * the failing image, leaving those fields null, and the help field may not be created.
     */
    private void loodimage(){
        try {
              
            bg=
            Image.createImage("/res/game/bg.png");
            bg=CommanFunctions.scale(bg, getWidth(), getHeight());
            Game_Over=
            Image.createImage("/res/game/Game-Over.png");
            Congrats=Image.createImage("/res/game/Congrats.png");
            level_comp=Image.createImage("/res/game/level-comp.png");
            pause=Image.createImage("/res/menu/pause.png");
            pause=CommanFunctions.scale(pause, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            nextLevel=
            Image.createImage("/res/game/nextLevel.png");
            nextLevel=CommanFunctions.scale(nextLevel, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            play=
            Image.createImage("/res/game/paly.png");
            play=CommanFunctions.scale(play, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            tryAgain=
            Image.createImage("/res/game/tryAgain.png");
            tryAgain=CommanFunctions.scale(tryAgain, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
           
            ok=
            Image.createImage("/res/game/ok.png");
            ok=CommanFunctions.scale(ok, CommanFunctions.getPercentage(screenW, 20), CommanFunctions.getPercentage(screenH, 10));
            
            upButton=
            Image.createImage("/res/game/UP.png");
            downButton=
            Image.createImage("/res/game/Down.png");
            left=
            Image.createImage("/res/game/left.png");
            Right=
            Image.createImage("/res/game/right.png");
            fieldExt=new ScrollableTextFieldExt();
            // The help field height is the smaller screen side minus 50; for a 240x320 screen that
            // is 190.
            fieldExt.setWidthHeight(CommanFunctions.getPercentage(screenW, 70), Math.min(screenW, screenH)-50);
            fieldExt.setXYCordinate(CommanFunctions.getPercentage(screenW, 10),MenuCanvas.topaddHight );
            fieldExt.setText(Constants.help);
            // On narrow screens the result banners are stretched to the full width, with their
            // height taken from the 50 getPercentage result.
            if(getWidth() < 240){
                level_comp = CommanFunctions.scale(level_comp, getWidth(), CommanFunctions.getPercentage(screenH, 50)); 
                Congrats = CommanFunctions.scale(Congrats, getWidth(), CommanFunctions.getPercentage(screenH, 50));
                Game_Over = CommanFunctions.scale(Game_Over, getWidth(), CommanFunctions.getPercentage(screenH, 50));
            }
            
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Shifts drawing so that the body with id StaticBobyID sits at mid clip height: trans =
     * clipHeight/2 - y. For y=500 and clip height 320, trans is -340.
     */
    public void translateUpDown1(Graphics g){
        int trans= -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().yAsInt()+g.getClipHeight()/2;
        g.translate(0, trans);
    }
    /**
     * Undoes translateUpDown1 and must be called after it, so that the HUD is drawn in screen
     * coordinates.
     */
    public void translateUpDown2(Graphics g){
        int trans= -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().yAsInt()+g.getClipHeight()/2;
        g.translate(0, -trans);
    }
    /**
     * Centres the same body horizontally and also shifts y by 1, which translateRightLeft2
     * removes.
     */
    public void translateRightLeft1(Graphics g){
        int transx= -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().xAsInt()+g.getClipWidth()/2;
        g.translate(transx, 1);
    }
    /**
     * Reverses translateRightLeft1. The pairs are undone in reverse order of application.
     */
    public void translateRightLeft2(Graphics g){
        int transx= -WorldInfo.world.findBodyById(GraphicsWorld.StaticBobyID).positionFX().xAsInt()+g.getClipWidth()/2;
        g.translate(-transx, -1);
    }
    
    /**
     * Draws each landscape segment as filled ground in three passes. The passes are separate so
     * that the lines and grass of every segment lie over all ground fills.
     */
    public void drawScalledLandScape(Graphics g){
        Landscape landscape=WorldInfo.world.getLandscape();
        for(int i =0 ;i <landscape.segmentCount();i++ ){
            g.setColor(0x713b05);
            // These two triangles make a quadrilateral from the segment down 1.5 canvas heights;
            // at height 320 that is 480 px deep.
            g.fillTriangle(landscape.startPoint(i).xAsInt(),landscape.startPoint(i).yAsInt() ,landscape.endPoint(i). xAsInt(),landscape.endPoint(i).yAsInt(), landscape.startPoint(i). xAsInt(),landscape.startPoint(i). yAsInt() +getHeight()+getHeight() /2);
            g.fillTriangle(landscape.endPoint(i).xAsInt(), landscape.endPoint(i).yAsInt(), landscape.endPoint(i). xAsInt(),landscape.endPoint(i). yAsInt() +getHeight() +getHeight() /2, landscape.startPoint(i).xAsInt(),landscape.startPoint(i). yAsInt() +getHeight() +getHeight() /2);
            g.setColor(0x3e2001);
            // Darker wedges below each segment endpoint, reaching half a canvas height down.
            g.fillTriangle(landscape.startPoint(i).xAsInt(),landscape.startPoint(i).yAsInt(), landscape.startPoint(i). xAsInt() -10,landscape.startPoint(i). yAsInt() +getHeight() /2, landscape.startPoint(i). xAsInt() +20,landscape.startPoint(i). yAsInt() +getHeight() /2);
            g.fillTriangle( landscape.endPoint(i). xAsInt(),landscape.endPoint(i). yAsInt(), landscape.endPoint(i). xAsInt() -10,landscape.endPoint(i). yAsInt() +getHeight() /2, landscape.endPoint(i). xAsInt() +20,landscape.endPoint(i). yAsInt() +getHeight() /2);
        }
        for(int j =0 ;j <landscape.segmentCount();j++ ){
            g.setColor(0x3e2001);
            // Strata lines at offsets 30, 50, … while below height/2. At height 320 that gives 7
            // lines, from 30 to 150.
            for(int z =30 ;z <getHeight() /2;z+=20 ){
                g.setStrokeStyle(1);
                g.drawLine( landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() + z, landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() + z);
            }
        }
        for(int j =0 ;j <landscape.segmentCount();j++ ){
            g.setColor(0x82a001 );
            // The grass strip spans from 5 px above the segment to 15–20 px below, with a lighter
            // band drawn over its lower part.
            g.fillTriangle(landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() -5, landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() -5, landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() +15);
            g.fillTriangle(landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() +15, landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() -5, landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() +10);
            g.setColor(0xa1d101);
            g.fillTriangle(landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() +10, landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() +10, landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() +20);
            g.fillTriangle(landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() +10, landscape.endPoint(j). xAsInt(), landscape.endPoint(j). yAsInt() +20, landscape.startPoint(j). xAsInt(), landscape.startPoint(j). yAsInt() +20);
        }
    }
    
 
    /**
     * Painting also advances game state. Collisions, force application, score and countdown all
     * happen here, once per repaint.
     */
    protected void paint(Graphics g) {
        System.out.println("value of screen"+screen);
        g.setColor(0x89e8fe);
        g.fillRect(0, 0, screenW, screenH);
        // The listener is re-registered on every frame.
        advertisements.setAdvertisementsListner(this);
        if(screen==0){
            
            g.drawImage(MenuCanvas.Help, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
            fieldExt.paint(g);
        }
        
        if(screen==gameScreen){
   
            // Collisions are checked before drawing on each game frame.
            collisi.checkCollisions();
            translateRightLeft1(g);
                // Tiles the background over x offsets 0..800 in steps of the image width. With a
                // 240 px wide background, tiles are drawn at j=0, 240, 480 and 720. It is drawn
                // after the horizontal shift only, so it scrolls sideways but not vertically.
                for(int j=0; j<=800; j+=bg.getWidth()){
                    g.drawImage(bg, -getWidth()/2+j, getHeight()/2, Graphics.HCENTER |Graphics.VCENTER );
                }
            translateUpDown1(g);        
            drawScalledLandScape(g);
            world.draw(g);
            translateUpDown2(g);
            translateRightLeft2(g);
            
        
            // If both flags were set, left would win; keyPressed clears the opposite flag to keep
            // just one active.
            if(applyForceLeft){
                Player.applyForceLeft();
            }else{
                if(applyForceRight){
                    Player.applyForceRight();
                }
            }
            
            
        }
        
        // The on-screen arrow buttons are drawn only on touch devices.
        if(LoadingCanvas.isTouchSupport && screen==gameScreen){
            g.drawImage(upButton, screenW/4,screenH-(MenuCanvas.topaddHight+upButton.getHeight()/2), Graphics.HCENTER |Graphics.VCENTER);
            g.drawImage(downButton, screenW-screenW/4,screenH-(MenuCanvas.topaddHight+upButton.getHeight()/2), Graphics.HCENTER |Graphics.VCENTER);
        
 
            g.drawImage(left, 0, screenH/2, Graphics.LEFT |Graphics.TOP);
            g.drawImage(Right, screenW, screenH/2, Graphics.RIGHT |Graphics.TOP);
        }
        
        /*to draw time and score*/
        if(screen==gameScreen ){
                g.setColor(0x808080);
            g.drawString("score:"+score,screenW - 100, advertisements.getTopAddHeight(), 0);
            g.drawString("Time:"+MaxTime,screenW - 100, advertisements.getTopAddHeight()+ 15, 0);
            // Time and score count painted frames, so their rate depends on how often paint runs.
            MaxTime-- ;
            score++;
            
            // Starting from 1000, this reaches -1 after 1001 game frames, which switches to game
            // over.
            if(MaxTime==-1 ){
                screen=Game_OverScreen;
}
            // The best score is kept in Configuration under "score". An empty string means nothing
            // is stored and counts as 0. The store is written on every frame where the score beats
            // it.
            String str=Configuration.Get("score"); 
            int s=0;
            if(str.length()>0)
            {
                s=Integer.parseInt(str);
            }
            if(s<score)
            {
                Configuration.Set("score",score+"");
            }
            
        }
        // The clip is reset to the full canvas before the bottom banner ad is drawn on every
        // screen except the full-screen ad.
        if(screen!=Full_Add_Screen)
        {
            g.setClip(0,0,screenW,screenH);
            advertisements.setShowFullScreenAdd(false);
            advertisements.setShowBottomAdd(true);//for long add           
            advertisements.drawAdds(g, 0, screenH);
        }
        if(screen==0){
            
            g.drawImage(ok, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
        }
        // Game-over handling runs in paint: score reset, music stopped and level marked not
        // running. The left soft key then retries the level.
        if(screen== Game_OverScreen){
            score=0;
            soundHandler.stopSound();
            LoadLavel.running=false;
            g.drawImage(Game_Over, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(tryAgain, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
        
        }
        // While paused, the left soft key shows play. While running with the loop active, it shows
        // pause.
        if(screen==gameScreen){
            if(!LoadLavel.running){
                
                g.drawImage(play, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
            }else if(LoadLavel.running&&rungame){
                g.drawImage(pause, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
                g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
            }
        }
        // The next-level button loads lavelConter, which the callback has already advanced.
        if(screen==lavelCompleteScreen){
            soundHandler.stopSound();
            LoadLavel.running=false;
            g.drawImage(level_comp, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(nextLevel, 0, screenH, Graphics.LEFT | Graphics.BOTTOM);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
        }
        if(screen==CongratulationScreen){
            soundHandler.stopSound();
            g.drawImage(Congrats, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
            g.drawImage(MenuCanvas.backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
             LoadLavel.running=false;
        }else if(screen == Full_Add_Screen){
            soundHandler.stopSound();
            advertisements.setShowFullScreenAdd(true);
            if(!advertisements.drawFullScreenAdd(g))
           {
               advertisementsCallBack(Advertisements.skipAddCode) ;
           }
        }
      
    }
 
    public void setWorld(GraphicsWorld world) {
        this.world = world;
    }
 
    /**
     * The thread ends when rungame is false or world is null, so a restart here only ticks if
     * rungame has been set again.
     */
    protected void showNotify() {
        // shown again when set current anew: the loop already running goes on
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(this);
            thread.start();
        }
    }
 
    protected void hideNotify() {
        
    }
 
    /**
     * Fixed-rate loop. The world is stepped only while LoadLavel reports running, so a paused game
     * keeps the thread alive but idle. The sleep is clamped to 0 when a frame overruns the period.
     */
    public void run() {
        long sleep = 0;
        long start = 0;
        while (world != null && rungame) {
            start = System.currentTimeMillis();
                if (LoadLavel.IsRunning()) {
                    tick();
                }
            sleep = millis - (System.currentTimeMillis() - start);
            sleep = (sleep<0)?0:sleep;
            try {
                Thread.sleep(sleep);
            } catch (InterruptedException e) {
                e.printStackTrace();
 
            }
        }
    }
 
    /**
     * Steps the shared WorldInfo.world; the world field only gates the step. repaint is
     * asynchronous, so the score and countdown advance later on the paint thread.
     */
    public void tick() {
        
        
        if (world != null) {
            WorldInfo.world.tick();
        }
        repaint();
    }
    
    protected void keyReleased(int keyCode) { 
        switch (keyCode) {
            
            case Constants.DOWN_KEY:
            {
                if(LoadLavel.running&&screen==gameScreen){
                   Player.applyForceUp();
                }               
                break;
            }
 
            case Constants.UP_KEY:{
                if(LoadLavel.running && screen==gameScreen){
                    Player.applyForceUp();
                }
                break;
            }
            // Releasing left or right clears its flag, which ends the continuous force that paint
            // applies.
            case Constants.RIGHT_KEY:{
                if(LoadLavel.running&&screen==gameScreen){
                    applyForceRight=false;
                }
                break;
            }
            case Constants.LEFT_KEY:{
                if(LoadLavel.running&&screen==gameScreen)
                    applyForceLeft=false;
                break;
            }
        }
    }
 
    /**
     * The ad library sees every key first.
     */
    protected void keyPressed(int keyCode) {
        advertisements.keyPressed(keyCode);
      
        switch (keyCode) {
            // The right soft key returns to the menu from any screen except help (0) and the
            // full-screen ad.
            case Constants.RIGHT_SOFT_KEY:{
                if(screen!=Full_Add_Screen)
                {
                    if(screen==0)
                        return;
                    soundHandler.stopSound();
                    advertisements.selectAdds(false,false);   
                   Go_on_Menu();
                }
                repaint();
               break;}
            
            case Constants.LEFT_SOFT_KEY:{
                 if(screen==Game_OverScreen|| screen==lavelCompleteScreen){
                    // Raises the unlocked level to lavelConter if it is lower; it never lowers it.
                    if(LevelSelection.getUnlockedLevel()<lavelConter)
                        LevelSelection.setUnlockedLevel(lavelConter);
                     GoNExtLavel();
                 }else if(screen==0){
                     // From help, starts the level picked in LevelSelection.selectIndex1; for
                     // example, 2 loads "/Lavel/2.phy".
                     GameMidlet.menuCanvas.startGame("/Lavel/"+LevelSelection.selectIndex1+".phy");
                     soundHandler.playSound(-1);
                     screen=gameScreen;
                     LoadLavel.StartGame();
                 }
                 else if(screen==gameScreen&&LoadLavel.running){
                   soundHandler.stopSound();
                    LoadLavel.pauseGame();
                 }else if(screen==gameScreen&&!LoadLavel.running){
                    
                    LoadLavel.StartGame();
                    soundHandler.playSound(-1);
                 }
                repaint();
                 break;
             }
            case Constants.DOWN_KEY:{
                if(LoadLavel.running && screen==gameScreen)
                    Player.applyForceDown();
                else if(screen==0)
                    fieldExt.scrollDown();
                // Ad selection moves on every down or up press, whatever the screen.
                advertisements.selectAdds(false, true);
                break;
            }
            case Constants.UP_KEY:{
                if(LoadLavel.running&& screen==gameScreen)
                    Player.applyForceUp();
                else if(screen ==0)
                    fieldExt.scrollUp();
                advertisements.selectAdds(true, false);
                break;
                
            }
            // Left and right only set flags while running; the opposite flag is cleared so that
            // one direction stays active.
            case Constants.RIGHT_KEY:{
                if(LoadLavel.running){
                applyForceRight=true;
                applyForceLeft=false;
                }
                break;
            }
            case Constants.LEFT_KEY:{
                if(LoadLavel.running){
                    applyForceLeft=true;
                    applyForceRight=false;
                }
                break;
            }
        }
    }

    /**
     * The code argument is not used. At LoadLavel.Maxlavel the congratulations screen is shown;
     * otherwise the level is advanced. For example, with Maxlavel 10, level 4 becomes 5 and shows
     * level complete.
     */
    public void advertisementsCallBack(int code) {
       if(lavelConter==LoadLavel.Maxlavel ){
        screen=CongratulationScreen;
       }
       else{
        lavelConter++;
        screen=lavelCompleteScreen;
       }
       repaint();
    }

    public void doRepaint() {
    }

    /**
     * Touches map to key codes, and the order of checks matters. The bottom-right back button is
     * checked first, except on the ad screen. Next is the bottom-left soft key, on any screen. In
     * game, the left and right quarters above a band of twice the pause height follow, then the up
     * and down zones along the bottom. Any other touch goes to the ad library.
     */
    protected void pointerPressed(int x, int y) {
      
        if(screen!=Full_Add_Screen && x > screenW - MenuCanvas.backButton.getWidth() && x< screenW && y > screenH - MenuCanvas.backButton.getHeight() && y<screenH ){
            keyPressed(Constants.RIGHT_SOFT_KEY);
            return;
        }
        else if(x < MenuCanvas.backButton.getWidth() && y > screenH - MenuCanvas.backButton.getHeight() && y<screenH ){
            keyPressed(Constants.LEFT_SOFT_KEY);
            return;
        }
        else if(screen==gameScreen){
            if(x > 0 && x < screenW/4 && y > MenuCanvas.topaddHight && y < screenH-pause.getHeight()*2 ){
                keyPressed(Constants.LEFT_KEY);
                return;
            }
            else if(x > screenW-screenW/4 && x < screenW && y > MenuCanvas.topaddHight && y < screenH-pause.getHeight()*2 ){
                keyPressed(Constants.RIGHT_KEY);
                return;
            }else if(x > pause.getWidth() && x <screenW-screenW/2 && y > screenH-(MenuCanvas.topaddHight+pause.getHeight()*2) && y < screenH-MenuCanvas.topaddHight ){
                keyPressed(Constants.UP_KEY);
                return;
            }
            else if(x > screenW/2 && x <screenW-pause.getWidth() && y > screenH-(MenuCanvas.topaddHight+ pause.getHeight()*2) && y < screenH-MenuCanvas.topaddHight){
                keyPressed(Constants.DOWN_KEY);
                return;
            }
        }
        advertisements.pointerPressed(x, y);
    }

    /**
     * Release zones mirror the press zones with slightly different bounds. A release outside them
     * leaves a held left or right flag set until a later release inside its zone.
     */
    protected void pointerReleased(int x, int y) {
       if(screen==gameScreen){
            if(x > 0 && x < screenW/4 && y > MenuCanvas.topaddHight && y < screenH-MenuCanvas.topaddHight ){
                keyReleased(Constants.LEFT_KEY);
            }
            else if(x > screenW-screenW/4 && x < screenW && y > MenuCanvas.topaddHight && y < screenH-MenuCanvas.topaddHight){
                keyReleased(Constants.RIGHT_KEY);
            }else if(x >screenW/4  && x <screenW-screenW/2 && y > screenH-(MenuCanvas.topaddHight+ upButton.getHeight())  && y < screenH-MenuCanvas.topaddHight){
                keyReleased(Constants.UP_KEY);
            }
            else if(x > screenW/2 && x <screenW-screenW/4 && y > screenH-(MenuCanvas.topaddHight+upButton.getHeight()) && y < screenH-MenuCanvas.topaddHight){
                keyReleased(Constants.DOWN_KEY);
            }
       }
    }
}
