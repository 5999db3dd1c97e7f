/*
 * Renders the shared physics bodies for the menu and the level screens, and decides from body
 * positions when a level ends. At construction it scans WorldInfo.body and records the ids of the
 * bodies with shape ids 8, 1 and 0 in static fields. draw renders the menu layout until LoadLavel
 * reports a level displayed. After that it draws each body by its shape id through Decorater,
 * Player or direct Graphics calls. Drawing shares static state with GameCanvas, Collisi, Player
 * and MenuCanvas. It reads the level number and screen size and writes GameCanvas.screen.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.Landscape;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;

public class GraphicsWorld extends World {
   
	public static int StaticBobyID2;
public Player player=new Player();
	public Decorater decorater=new Decorater();
public static int menuStaticId;

	public static Body menuStaticbody;


	/**
	 * Overwritten for each body in the menu and level marker loops, as the integer square root of
	 * the shape's bounding radius square.
	 */
	public static int radius;
	int intFXx ;
	int intFXy ;
	public static int transy=0;
	public static int transx;
	public static int No_of_star;
	public static  int cont1;
	public static Body StaticBoby;
	public static int StaticBobyID;
	
	int playerPositinonX;
	int HomePositinonX;
	
	int GameOverBeforeConter;
	
	
	public GraphicsWorld(World world){
		// The three scans below read WorldInfo.body and WorldInfo.BodyCount, so WorldInfo must
		// already be filled.
		super(world);
		setMenuSaticBody();
		setSaticBody();
		setlavelSaticBody();
	}

	
	public static int lavelStaticid;
	public static void setSaticBody(){
		// The last matching body wins. If bodies 2 and 7 both have shape id 1, StaticBobyID gets
		// body 7's id. With no match the old value stays.
		for(int i=0;i<WorldInfo.BodyCount;i++)
		 if(WorldInfo.body[i].shape().getId()==1){
			StaticBobyID= WorldInfo.body[i].getId();
		 }
		
	}
	public static void setMenuSaticBody(){
		 for(int i=0;i<WorldInfo.BodyCount;i++)
			 if(WorldInfo.body[i].shape().getId()==8){
				 menuStaticId= WorldInfo.body[i].getId();
		 }
		
		
	}	public static void setlavelSaticBody(){
		 for(int i=0;i<WorldInfo.BodyCount;i++)
			 if(WorldInfo.body[i].shape().getId()==0){
				 lavelStaticid= WorldInfo.body[i].getId();
		 }
		
		
	}
	public static void SetClass(){
		
		
		// Resets the static star count and counter.
		No_of_star=0;
	cont1=0;
	}
	public void draw(Graphics g){
		if(!LoadLavel.IsDisplayed()){
		drawMenu(g);
		}
		else if(LoadLavel.IsDisplayed()){
			
	
			int bodyCount=WorldInfo.BodyCount;
		
		// First pass draws scenery and moving parts. Shape id 6 is skipped, and ids 1 to 3 are
		// left to the second loop.
		for(int i=0;i<bodyCount;i++){
			
			if(WorldInfo.body[i].shape().getId()==4)
			decorater.DrawArc(g,WorldInfo.body[i]);
			else if(WorldInfo.body[i].shape().getId()==5){
			   WorldInfo.body[i].getVertices();
		    	decorater.Flag(g,WorldInfo.body[i]);
			}
			else if(WorldInfo.body[i].shape().getId()==6){
				
			}else if(WorldInfo.body[i].shape().getId()==7){
				decorater.DrawCircle(g,WorldInfo.body[i]);
			}else if(WorldInfo.body[i].shape().getId()==8){
				decorater.Drawbutten(g,WorldInfo.body[i]);
			}else if(WorldInfo.body[i].shape().getId()==9){
				decorater.Balloon(g,WorldInfo.body[i]);
			}
			else if(WorldInfo.body[i].shape().getId()==10){
				// Runs only while a body with shape id 10 exists. Clearing starTaken makes the
				// reset happen once per pickup. It re-enables every body and then disables the
				// star and balloon bodies again.
				if(Collisi.starTaken==1){
					Collisi.starTaken=0;
					for(int k=0;k<bodyCount;k++)
						WorldInfo.body[k].setInteracting(true);
					Player.StarBody.setInteracting(false);
					Player.BalloonBody.setInteracting(false);
				
				}
				
				// A shape-10 body is drawn only while it is interacting, so disabling it also
				// hides it.
				if(WorldInfo.body[i].isInteracting()){
				FXVector [] vertices=WorldInfo.body[i].getVertices();
				drawFillRect(g,vertices,0xcc8522);
			}
				}		
			
		else if(WorldInfo.body[i].shape().getId()==11){
				 // Each listed level passes its own fixed arguments. Level 3 uses (1,-1,-1,1,200),
				 // and level 7 uses (-2,2,0,0,300). On a level not listed, a shape-11 body gets no
				 // call and is not drawn.
				 if(GameCanvas.lavelConter==3)
				decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,1,-1,-1,1,200);
			
				else if(GameCanvas.lavelConter==5)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,-2,2,0,0,200);
				
				else if(GameCanvas.lavelConter==7)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,-2,2,0,0,300);
				
				else if(GameCanvas.lavelConter==9)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,0,0,-2,2,200);
				
				else if(GameCanvas.lavelConter==10)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,0,0,-2,2,200);
				
				else if(GameCanvas.lavelConter==11)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,0,0,-2,2,200);
				
				else if(GameCanvas.lavelConter==12)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,0,0,-2,2,200);
				
				else if(GameCanvas.lavelConter==13)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,0,0,-2,2,200);
				
				else if(GameCanvas.lavelConter==15)
					decorater.applyscriptforMovingTray1(WorldInfo.body[i], g,3,-3,0,0,200);
			
		}
			
			else if(WorldInfo.body[i].shape().getId()==12){
				
				 // Shape id 12 is handled only on levels 12 and 13.
				 if(GameCanvas.lavelConter==12)
				decorater.applyscriptforMovingTray2(WorldInfo.body[i], g,0,0,2,-2,200);
			
				else if(GameCanvas.lavelConter==13)
					decorater.applyscriptforMovingTray2(WorldInfo.body[i], g,-2,2,0,0,300);
			
		}
			
			else if(WorldInfo.body[i].shape().getId()==13){
				 // Draws the first three vertices as a grey triangle. The label sits at vertex 0,
				 // and anchor 0 means TOP|LEFT in MIDP.
				 FXVector [] vertices=WorldInfo.body[i].getVertices();
				 
				 g.setColor(0x808080);
				 g.fillTriangle(vertices[0].xAsInt(),vertices[0].yAsInt(), vertices[1].xAsInt(),vertices[1].yAsInt(),vertices[2].xAsInt(),vertices[2].yAsInt());
				 g.setColor(0x000000);
				 g.drawString("G0 there", vertices[0].xAsInt(),vertices[0].yAsInt(),0);
				
			}
			
				}
		
		// Second pass, so the shape-2 bodies drawn through player appear above everything from the
		// first pass.
		for(int i=0;i<bodyCount;i++){
			
			if(WorldInfo.body[i].shape().getId()==1){
				
			}
			else if(WorldInfo.body[i].shape().getId()==2){
				WorldInfo.body[i].getVertices();
				player.draw(g, WorldInfo.body[i]);
					         
				}
			else if(WorldInfo.body[i].shape().getId()==3){
			}
		
		}
		
		// balloon has risen well above the flag
		  if(Player.BalloonBody.positionFX().yAsInt()<( Player.flageBody.positionFX().yAsInt()-100))
		  {
				// y grows downward. With the flag at y 300, a balloon at y 199 or less passes the
				// test.
				GameCanvas. screen = GameCanvas.Full_Add_Screen;
			  }
		  
		// player has fallen far below the screen
		  if(Player.playerHead.positionFX().yAsInt()>GameCanvas.screenH*2){
			  // With screenH 320, the head must go below y 640. This check runs after the balloon
			  // check, so game over wins when both hold in one frame.
			  GameCanvas. screen = GameCanvas.Game_OverScreen;
			 
		 }
		  // The flag is consumed by clearing it, so one request sets the game-over screen once. It
		  // also overrides the ad screen set above.
		  if(GameCanvas.GameOverboolean){
			 GameCanvas. screen = GameCanvas.Game_OverScreen;
			  GameOverBeforeConter=0;
			  
			  GameCanvas.GameOverboolean=false;
			  
		  }
   }
		
	}
	
void draw_lavel_selection_Screen(Graphics g){
		
		drawLevelMarkers(g);
	}
	
	private void drawLandscape(Graphics g){
		// 0xff is pure blue.
		g.setColor(0xff);
		
		Landscape land=getLandscape();
	for(int i=0;i<land.segmentCount();i++){
			
		 g.drawLine(land.startPoint(i).xAsInt(), land.startPoint(i).yAsInt(),
	    			            land.endPoint(i).xAsInt(), land.endPoint(i).yAsInt());
	    		
		 }}
	
	private void drawMenu(Graphics g){
	
		int bodyCount=WorldInfo.BodyCount;
		
		// Always true when reached from draw, which already tested the same condition.
		if(!LoadLavel.IsDisplayed()){
			
			drawScalledLandScape(g);
		
		for(int i=0;i<bodyCount;i++){
			
			 radius=WorldInfo.body[i].shape().getBoundingRadiusSquare();
			 radius=(int)Math.sqrt(radius);
			 
			 // A body whose shape id equals MenuCanvas.selectedIndex gets the selected image.
			 // Other ids below 6 get the unselected one. The icon image below is drawn over
			 // either.
			 if(WorldInfo.body[i].shape().getId()==MenuCanvas.selectedIndex ){
				    g.drawImage(MenuCanvas.selected,WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				    
				}
			 
			 else if(WorldInfo.body[i].shape().getId()<6){
				 g.setColor(0);
				 g.drawImage(MenuCanvas.unselected, WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				
			    }
			 
			 if(WorldInfo.body[i].shape().getId()==0)
			 {
				 g.drawImage(MenuCanvas.menuImage[0], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				 
			 }else if(WorldInfo.body[i].shape().getId()==1){ 
				 g.drawImage(MenuCanvas.menuImage[1], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				                
			 }else if(WorldInfo.body[i].shape().getId()==2){
			
				 g.drawImage(MenuCanvas.menuImage[2], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				                             
                 }
			 else if(WorldInfo.body[i].shape().getId()==3){ 
				 g.drawImage(MenuCanvas.menuImage[3], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				 
                }
			 else if(WorldInfo.body[i].shape().getId()==5){ 
				 // Shape id 5 maps to menuImage[4], while id 4 switches between images 6 and 5 by
				 // the sound state.
				 g.drawImage(MenuCanvas.menuImage[4], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				 
                }
			 else if(WorldInfo.body[i].shape().getId()==4){
				 if(MenuCanvas.isSaundActivate)
					 g.drawImage(MenuCanvas.menuImage[6], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
			 
				 if(!MenuCanvas.isSaundActivate)
					 g.drawImage(MenuCanvas.menuImage[5], WorldInfo.body[i].positionFX().xAsInt(),WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
		}
			 else if(WorldInfo.body[i].shape().getId()==9){
				    // Shape id 9 is drawn as a filled quad with a purple outline.
				    drawFillRect(g,WorldInfo.body[i].getVertices() ,0xcc8522);
			}
			
			}
		
		}
		
	}
	
	private void drawLevelMarkers(Graphics g){
		
		int bodyCount=WorldInfo.BodyCount;
		g.setColor(0xff);
		for(int i=0;i<bodyCount;i++){
			 radius=WorldInfo.body[i].shape().getBoundingRadiusSquare();
			 radius=(int)Math.sqrt(radius);
			 // Example with 3 levels unlocked and Maxlavel 15: id 2 gets the unlocked marker, id 7
			 // the locked one, and ids 0 or 16 get no marker. Screens at least 240 wide use
			 // images, and narrower ones use filled discs.
			 if(WorldInfo.body[i].shape().getId()>=1&&WorldInfo.body[i].shape().getId()<=LevelSelection.getUnlockedLevel()  ){
					
					if(GameCanvas.screenW >=240){
					
					g.drawImage(MenuCanvas.sl, WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
					
					 g.setColor(0x000000);
					  // The number is placed at the top-left corner of the body's bounding square.
					  g.drawString(""+WorldInfo.body[i].shape().getId(),
								  WorldInfo.body[i].positionFX().xAsInt()-radius,  
								  WorldInfo.body[i].positionFX().yAsInt()-radius,
								  0);}
					else {
						
						 g.setColor(0xff);
						  g.fillArc(WorldInfo.body[i].positionFX().xAsInt()-radius,
						    		 WorldInfo.body[i].positionFX().yAsInt()-radius, radius*2, radius*2, 0, 360);
						
						   g.setColor(0x000000);
						  g.drawString(""+WorldInfo.body[i].shape().getId(),
								  WorldInfo.body[i].positionFX().xAsInt()-radius,  
								  WorldInfo.body[i].positionFX().yAsInt()-radius,
								  0);
						
					}
					
				}
				else if(WorldInfo.body[i].shape().getId()>=1&&WorldInfo.body[i].shape().getId()<=LoadLavel.Maxlavel ){
					if(GameCanvas.screenW >=240){
					 g.setColor(0xff);
					 g.drawImage(MenuCanvas.unsl,WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt(),Graphics.HCENTER | Graphics.VCENTER);
				
					 g.drawString(""+WorldInfo.body[i].shape().getId() ,
								 WorldInfo.body[i].positionFX().xAsInt()-radius,
								 WorldInfo.body[i].positionFX().yAsInt()-radius,
								 0);}
					
					else
					{
						g.setColor(0x808080);
						 g.fillArc(WorldInfo.body[i].positionFX().xAsInt()-radius,
						    		 WorldInfo.body[i].positionFX().yAsInt()-radius, radius*2, radius*2, 0, 360);
					
						 g.setColor(0xff);
						 g.drawString(""+WorldInfo.body[i].shape().getId() ,
								 WorldInfo.body[i].positionFX().xAsInt()-radius,
								 WorldInfo.body[i].positionFX().yAsInt()-radius,
								 0);
						
					}
					     }
				 // The selected level gets an orange disc of diameter radius-5, whose top-left
				 // corner is at the body's centre.
				 if(LevelSelection.selectIndex1==WorldInfo.body[i].shape().getId()){
						g.setColor(0xffa500);
						
						g.fillArc(WorldInfo.body[i].positionFX().xAsInt(),
							    		 WorldInfo.body[i].positionFX().yAsInt(),radius-5, radius-5, 0, 360);
						
					}
		
		 // Called inside the body loop, so the landscape lines are drawn once per body.
		 drawLandscape(g);
		          
		 }
		
	}
	
	/**
	 * Splits the quad along the 0-2 diagonal into two triangles, then outlines its four edges in
	 * purple. It needs at least four vertices.
	 */
	private void drawFillRect(Graphics g,FXVector[] vertices,int color){
		
		 g.setColor(color);
		 g.fillTriangle(vertices[0].xAsInt(),vertices[0].yAsInt(), vertices[1].xAsInt(),vertices[1].yAsInt(),vertices[2].xAsInt(),vertices[2].yAsInt());
        	g.fillTriangle(vertices[0].xAsInt(),vertices[0].yAsInt(),vertices[2].xAsInt(),vertices[2].yAsInt(),vertices[3].xAsInt(),vertices[3].yAsInt());
        	g.setColor(0x800080);
		g.drawLine(vertices[0].xAsInt(),vertices[0].yAsInt(), vertices[1].xAsInt(),vertices[1].yAsInt());
		g.drawLine(vertices[1].xAsInt(),vertices[1].yAsInt(), vertices[2].xAsInt(),vertices[2].yAsInt());
        g.drawLine(vertices[2].xAsInt(),vertices[2].yAsInt(), vertices[3].xAsInt(),vertices[3].yAsInt());
        g.drawLine(vertices[3].xAsInt(),vertices[3].yAsInt(), vertices[0].xAsInt(),vertices[0].yAsInt());
		
	}
	public void drawScalledLandScape(Graphics g){
		// Reads the landscape of WorldInfo.world, not this world's own.
		Landscape land= WorldInfo.world.getLandscape();
		
		for(int i=0;i<land.segmentCount();i++){   				
    	
		}
		
		for(int i=0;i<land.segmentCount();i++){
			
			// Each segment becomes a dark band from 5 above to 15 below, then a light band from 10
			// to 20 below. For segment (0,100) to (50,120), the light triangles are
			// (0,110),(50,130),(0,120) and (50,130),(50,140),(0,120).
			g.setColor(0x82a001);
			g.fillTriangle( land.startPoint(i).xAsInt(),
	    			         land.startPoint(i).yAsInt()-5,
	    			         land.endPoint(i).xAsInt(),
	    			         land.endPoint(i).yAsInt()-5,
	    			         land.startPoint(i).xAsInt(),
	    			         land.startPoint(i).yAsInt()+15);
			g.fillTriangle( land.endPoint(i).xAsInt(),
	    		     		land.endPoint(i).yAsInt()+15,
	    		     	   land.endPoint(i).xAsInt(),
	    		     	   land.endPoint(i).yAsInt()-5,
	    		     	   land.startPoint(i).xAsInt(),
	    		     	   land.startPoint(i).yAsInt()+10);

			g.setColor(0xa1d101);
			g.fillTriangle( land.startPoint(i).xAsInt(),
    			         land.startPoint(i).yAsInt()+10,
    			         land.endPoint(i).xAsInt(),
    			         land.endPoint(i).yAsInt()+10,
    			         land.startPoint(i).xAsInt(),
    			         land.startPoint(i).yAsInt()+20);
			g.fillTriangle( land.endPoint(i).xAsInt(),
    		     		land.endPoint(i).yAsInt()+10,
    		     	   land.endPoint(i).xAsInt(),
    		     	   land.endPoint(i).yAsInt()+20,
    		     	   land.startPoint(i).xAsInt(),
    		     	   land.startPoint(i).yAsInt()+20);
	}
	}
	

	private int getHeight() {
		// Returns the canvas height held by GameCanvas, not a size taken from this world.
		return GameCanvas.screenH;
	}
	
}
