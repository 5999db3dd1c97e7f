/*
 * Loads the game images and draws physics bodies onto an LCDUI Graphics at positions read from
 * each body. DrawCircle, Drawbutten and Balloon store the body's rounded radius in a shared field
 * that DrawArc reuses, so DrawArc must follow one of them for the same body. Each moving-tray
 * method keeps its own call counter and vector. It switches vectors halfway through a cycle of
 * time calls, passes the vector to the body's translate and draws the tray at the body's centre.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Decorater  {

    GraphicsWorld world;
    /**
     * Integer square root of the last drawn body's squared bounding radius.
     */
    private int radius;
    public static Image Balloon;
    public static Image Flag;
     public static Image airTray;
      public static Image button;
      public static Sprite sprite;
      public static int tick1;
    /**
     * intFXx, intFXy and currcount2 serve tray 1; intFXx2, intFXy2 and currcount serve tray 2. All
     * start at zero.
     */
    int intFXx ;
    int intFXx2 ;
    int intFXy;
    int intFXy2;
    int currcount2 ;
    int currcount;
    public Decorater()
    {
        setPlayer();
        setClass();

        // The four loads share one try, so a failed load leaves that image and every later one
        // unassigned, null on first construction.
        try {

            Balloon = Image.createImage("/res/game/balloons.png");
             Flag = Image.createImage("/res/game/flag.png");
             airTray = Image.createImage("/res/game/air-tray.png");
             button = Image.createImage("/res/game/butten.png");



        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    public static void setPlayer(){
			
    }

     public static void setClass(){

     }
    
    public void DrawCircle(Graphics g,Body b){
       radius=b.shape().getBoundingRadiusSquare();
       // The square root is truncated: 400 gives 20, and 399 gives 19.
       radius=(int)Math.sqrt(radius);
       int bodyAngleFX = b.rotation2FX();
       int BodyAngleint = FXUtil.angleInDegrees2FX(bodyAngleFX);   
       g.setColor(0x800000);
       // With radius 20 at (100, 50), the outer box is (80, 30, 40, 40) and the inner one (85, 35,
       // 30, 30). The last fill covers half the inner disc, starting at the angle taken from the
       // body's rotation.
       g.fillArc(b.positionFX().xAsInt()-radius,  b.positionFX().yAsInt()-radius, radius*2,radius* 2, BodyAngleint, 360);
       g.setColor(0xCC8522);
       g.fillArc(b.positionFX().xAsInt()-(radius-5),  b.positionFX().yAsInt()-(radius-5), (radius*2)-10,(radius* 2)-10, BodyAngleint, 360);
       g.setColor(0xDF9B3F);
       g.fillArc(b.positionFX().xAsInt()-(radius-5),  b.positionFX().yAsInt()-(radius-5), (radius*2)-10,(radius* 2)-10, BodyAngleint, 180);
       
    }
    public void Drawbutten(Graphics g,Body b){
       if(b.isInteracting())
       {
       // Drawn only while the body interacts; radius is still updated for DrawArc.
       g.drawImage(button, b.positionFX().xAsInt(),b.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
       }
       radius=b.shape().getBoundingRadiusSquare();
       radius=(int)Math.sqrt(radius);
    }
    public void DrawArc(Graphics g,Body b){
       
          g.setStrokeStyle(1);
       
       g.setColor(0xCC8522);
       // drawArc takes a bounding box, so the body's position is its top-left corner and radius is
       // its full width and height.
       g.drawArc(b.positionFX().xAsInt(),  b.positionFX().yAsInt(), radius,radius, 0, 360);
    }
    public void Balloon(Graphics g, Body b)
    {
       radius=b.shape().getBoundingRadiusSquare();
       radius=(int)Math.sqrt(radius);
       g.drawImage(Balloon,b.positionFX().xAsInt(),b.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
    }
    public void Flag(Graphics g, Body b)
    {
       FXVector[] positions=b.getVertices();

      // Midpoint of vertices 0 and 2, which needs at least three vertices: (10, 20) and (30, 40)
      // give (20, 30).
      int x=(positions[0].xAsInt() + positions[2].xAsInt()) / 2;
      int y = (positions[0].yAsInt()+positions[2].yAsInt()) / 2;
       g.drawImage(Flag,x ,y, Graphics.HCENTER | Graphics.VCENTER);
    }
      void applyscriptforMovingTray1(Body b,Graphics g,int x,int x1,int y,int y1,int time)
      {
          currcount2++;
          // With time 100, counts 1 to 49 use (x, y) and 50 to 99 use (x1, y1), while count 100
          // resets to 0 and keeps the last vector. With time 1 or less it resets on every call, so
          // the vector keeps its previous value, zero if never set.
          if(currcount2 < time ) {
                    if(currcount2 < time/2 ) {
                        intFXx = FXUtil.toFX(x);
                        intFXy = FXUtil.toFX(y);
                    }
                    else if(currcount2 >= time/2) {
                        intFXx = FXUtil.toFX(x1);
                        intFXy = FXUtil.toFX(y1);
                    }
                }
                else {
                    currcount2 = 0;
                }

                FXVector NeVec  = new FXVector(intFXx , intFXy );
                  b.translate(NeVec,WorldInfo.world.getTimestepFX());

                   FXVector[] positions=b.getVertices();
                  int X=(positions[0].xAsInt() + positions[2].xAsInt()) / 2;
                  int Y = (positions[0].yAsInt()+positions[2].yAsInt()) / 2;
                   g.drawImage(airTray,X ,Y, Graphics.HCENTER | Graphics.VCENTER);
      }
      void applyscriptforMovingTray2(Body b,Graphics g,int x,int x1,int y,int y1,int time)
      {
                currcount++;
          // Same cycle as tray 1 but with its own counter and vector, so the two trays move
          // independently.
          if(currcount < time ) {
                    if(currcount < time/2 ) {
                        intFXx2 = FXUtil.toFX(x);
                        intFXy2 = FXUtil.toFX(y);
                    }
                    else if(currcount >= time/2) {
                        intFXx2 = FXUtil.toFX(x1);
                        intFXy2 = FXUtil.toFX(y1);
                    }
                }
                else {
                    currcount = 0;
                }

                FXVector NeVec  = new FXVector(intFXx2 , intFXy2 );
                  b.translate(NeVec,WorldInfo.world.getTimestepFX());

                   FXVector[] positions=b.getVertices();
                  int X=(positions[0].xAsInt() + positions[2].xAsInt()) / 2;
                  int Y = (positions[0].yAsInt()+positions[2].yAsInt()) / 2;
                   g.drawImage(airTray,X ,Y, Graphics.HCENTER | Graphics.VCENTER);
      }
}
