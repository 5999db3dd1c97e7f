/*
 * Runs the game's start menu on a full-screen canvas. It loads the menu artwork, draws a physics
 * world of menu buttons centred on one static body, and switches among the main menu, the help and
 * high-score page, the full-screen advertisement and the about page through the static screen code
 * (1, 2, 3 and aboutScreen). A thread started from showNotify steps the world and repaints every
 * few milliseconds while runmenu is true. Keys and touches change selectedIndex and screen.
 * Choosing high score, about or help shows the full-screen ad first, and advertisementsCallBack
 * then moves on to the requested page.
 */
package Class;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MenuCanvas extends Canvas implements Runnable,
		AdvertisementsListner {

	GraphicsWorld world;
	/**
	 * Target length in milliseconds of one run-loop frame; after each tick the loop sleeps for
	 * what is left of it.
	 */
	public static int millis = 10;

	// A status variable. Also useful if you want to display a help screen or a
	// highscore screen
	public static int screen = 1;

	// Screen code of the about page
	public static int aboutScreen = 4;

	// Screen Dim.
	int screenW;
	/**
	 * Width and height are read once in the constructor, after full-screen mode is set, so all
	 * layout uses the whole display.
	 */
	int screenH;

	// Image to be used for Play, Highscore and Help
	public static Image[] menuImage = new Image[7];

	/**
	 * Privacy-policy button for the about page, in plain and highlighted form; when pPolicy is
	 * null the about page is laid out without it.
	 */
	public static Image pPolicy;
	public static Image pPolicy_sel;
	/**
	 * Top y of the privacy-policy button as last painted, kept for the touch hit test in
	 * pointerPressed; it stays 0 until the about page has been drawn once.
	 */
	int ppYcord = 0;

	// Image to be drawn on the bodies
	public static Image splash, selected, unselected, backButton, t_IMG,
			Help, sl, unsl;

	// Thread Created
	private Thread thread;
	// A flag variable that can stop the loop when the MIDlet is paused
	public static boolean runnable = true;

	// Store the position of the option box that user selected
	public static int selectedIndex = 0;

	// Advertisements
	public static Advertisements advertisements;

	// Screen
	private ScrollableTextFieldExt fieldExt;
	/**
	 * True while the privacy-policy button has key focus on the about page; UP and DOWN toggle it,
	 * and OK then opens the policy link.
	 */
	private boolean iPPolicySel = false;
	// Font.
	private Font font;

	/**
	 * Height reported by the advertisements object; the help text box is placed 30 pixels below
	 * it.
	 */
	public static int topaddHight;
	public static GameMidlet midlet;

	// Lavel Section Screen
	public static boolean lavelSectionScreen = false;
	/**
	 * Painted instead of the normal screens while lavelSectionScreen is true.
	 */
	public LevelSelection levelSelection;
	
	// Setting Unlcoked Lavel.
	public static int unlockedLavel = 1;

	/**
	 * The run loop exits as soon as this is false, so it must be true when the canvas is shown or
	 * the new thread ends at once.
	 */
	public static boolean runmenu = false;

	/**
	 * Toggled by the sound entry (selectedIndex 4) on each OK press.
	 */
	public static boolean isSaundActivate = false;


	/**
	 * Sets full-screen mode before reading the size, builds the advertisement object and the help
	 * text box from that size, then loads the images; screens 240 pixels or wider use one art set
	 * and narrower screens use alternate files, some of them scaled to a share of the screen.
	 */
	public MenuCanvas(GameMidlet m) {
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		midlet = m;
		setFullScreenMode(true);
		screenW = this.getWidth();
		screenH = this.getHeight();

		// The canvas is passed in two roles, as a canvas and as the listener that receives
		// advertisementsCallBack.
		advertisements = Advertisements.getInstanse(midlet, screenW, screenH,
				this, this, GameMidlet.isRFWP);
		topaddHight = advertisements.getBottomAddHeight();

		fieldExt = new ScrollableTextFieldExt();
		// Width is 70 percent of the screen width; height is the shorter screen side minus 50,
		// e.g. 190 on a 240x320 screen.
		fieldExt.setWidthHeight(CommanFunctions.getPercentage(screenW, 70),
				Math.min(screenW, screenH) - 50);
		fieldExt.setXYCordinate(CommanFunctions.getPercentage(screenW, 10),
				topaddHight + 30);

		// Intilize the Lavel Section screen.
		levelSelection = new LevelSelection(screenW, screenH,
				LoadLavel.Maxlavel, this);

		// An IOException skips every image after the one that failed and leaves those fields null;
		// only the stack trace is printed.
		try {
			pPolicy = Image.createImage("/res/menu/privacyPolicy.png");
			pPolicy_sel = Image.createImage("/res/menu/privacyPolicy_sel.png");

			splash = Image.createImage("/res/splash/splash.png");
			// The splash and help images are stretched to the full canvas size.
			splash = CommanFunctions.scale(splash, getWidth(), getHeight());

			Help = Image.createImage("/res/game/Help.png");
			Help = CommanFunctions.scale(Help, getWidth(), getHeight());

			// Full-screen overlay image built in code rather than loaded from a file.
			t_IMG = getTransparentImg();

			sl = Image.createImage("/res/menu/select1.png");
			unsl = Image.createImage("/res/menu/unselect1.png");

			// Wide screens use the game sprites, with the unselected one turned 180 degrees;
			// narrow screens scale the menu's select images to 17 by 10 percent of the screen.
			if (getWidth() >= 240) {
				selected = Image
						.createImage("/res/game/1.png");
				unselected = Image
						.createImage("/res/game/3.png");
				unselected = CommanFunctions.rotateImage(unselected, 180.0F);
			} else if (getWidth() < 240) {
				selected = Image
						.createImage("/res/menu/select1.png");
				selected = CommanFunctions.scale(selected,
						CommanFunctions.getPercentage(screenW, 17),
						CommanFunctions.getPercentage(screenH, 10));

				unselected = Image
						.createImage("/res/menu/unselect1.png");
				unselected = CommanFunctions.scale(unselected,
						CommanFunctions.getPercentage(screenW, 17),
						CommanFunctions.getPercentage(screenH, 10));
			}

			backButton = Image.createImage("/res/menu/back.png");
			backButton = CommanFunctions.scale(backButton,
					CommanFunctions.getPercentage(screenW, 20),
					CommanFunctions.getPercentage(screenH, 10));

			// The menuImage entries follow the same 240-pixel split; on narrow screens the file
			// names end in 1.
			if (getWidth() >= 240) {
				menuImage[0] = Image.createImage("/res/menu/play.png");
				menuImage[1] = Image
						.createImage("/res/menu/high_score.png");
				menuImage[2] = Image.createImage("/res/menu/about.png");
				menuImage[3] = Image.createImage("/res/menu/help.png");
				menuImage[4] = Image.createImage("/res/menu/exit.png");
				menuImage[5] = Image.createImage("/res/menu/M3.png");
				menuImage[6] = Image.createImage("/res/menu/soundOn.png");
			} else {
				menuImage[0] = Image.createImage("/res/menu/play1.png");
				menuImage[1] = Image
						.createImage("/res/menu/high_score1.png");
				menuImage[2] = Image.createImage("/res/menu/about1.png");
				menuImage[3] = Image.createImage("/res/menu/help1.png");
				menuImage[4] = Image.createImage("/res/menu/exit1.png");
				menuImage[5] = Image.createImage("/res/menu/M31.png");
				menuImage[6] = Image.createImage("/res/menu/soundOn1.png");

			}
		} catch (IOException ex) {

			ex.printStackTrace();
		}
	}

	/*************************************************************************
	 * 
	 * FUNCTION: paint. Draw the menu and the help. The title and high-score
	 * screen requires no additional graphics than what is drawn by
	 * world.draw().
	 * 
	 * INPUT: grapchics drawing context
	 * 
	 **************************************************************************/

	// TRANSLATE.
	int revealTop = 0;
	int revealBottom = 0;
	int trans;
	int transx;
	public static boolean is_need_translate = true;

	/**
	 * Shifts the drawing origin so the menu's static body lands at the centre of the clip.
	 * Example: a body at (100, 200) with a 240x320 clip gives transx 20 and trans -40. The offsets
	 * are kept in fields because pointerPressed uses them to map touch points onto bodies.
	 */
	public void translate(Graphics g) {
		trans = -WorldInfo.world.findBodyById(GraphicsWorld.menuStaticId)
				.positionFX().yAsInt() + g.getClipHeight() / 2;
		transx = -WorldInfo.world.findBodyById(GraphicsWorld.menuStaticId)
				.positionFX().xAsInt() + g.getClipWidth() / 2;
		g.translate(transx, trans);
	}

	/**
	 * Recomputes the same offsets and translates by their negatives, which undoes translate for
	 * the drawing that follows; the two offsets match only if the body has not moved between the
	 * calls.
	 */
	public void translate1(Graphics g) {
		trans = -WorldInfo.world.findBodyById(GraphicsWorld.menuStaticId)
				.positionFX().yAsInt() + g.getClipHeight() / 2;
		transx = -WorldInfo.world.findBodyById(GraphicsWorld.menuStaticId)
				.positionFX().xAsInt() + g.getClipWidth() / 2;
		g.translate(-transx, -trans);
	}

	/**
	 * Draws in a fixed order: background, help or high-score content, bottom ad, then the level
	 * selection, main menu, about page or full-screen ad, and last the back button, so it stays on
	 * top.
	 */
	protected void paint(Graphics g) {
		// Registers this canvas as the ad listener again on every frame, so callbacks reach it
		// whatever listener was set before.
		advertisements.setAdvertisementsListner(this);
		// Draw the background
		g.drawImage(GameCanvas.bg, this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		
		if (screen == 2) {
			// On screen 2, selectedIndex tells which page was chosen: 1 shows the stored high
			// score, and any other value shows the help image with the scrollable text.
			if (selectedIndex != 1) {
				g.drawImage(Help, screenW/2, screenH/2, Graphics.HCENTER | Graphics.VCENTER);
				fieldExt.paint(g);
			}
			else {
			String str = Configuration.Get("score");

			int s = 0;
			if (str.length() > 0) s = Integer.parseInt(str);
			g.setColor(0xffffff);
			g.drawString("HighScore=" + str, getWidth() / 2, getHeight() / 2,
					Graphics.TOP | Graphics.HCENTER);
			}
		}

		// Draw the bottom advertisement unless the full screen ad is shown
		if ( screen != 3) {
			// Resets the clip to the whole canvas before the bottom ad is drawn.
			g.setClip(0, 0, screenW, screenH);
			advertisements.setShowFullScreenAdd(false);
			advertisements.setShowBottomAdd(true);
			advertisements.drawAdds(g, 0, screenH);
		}

		// Level selection takes precedence over the screen code, and the bottom ad is drawn again
		// on top of it.
		if(lavelSectionScreen) {	
			levelSelection.paint(g);
			// Draw Bottom Add.
			advertisements.drawAdds(g, 0, screenH);
		}else if(screen == 1 && !lavelSectionScreen) {
			 	// Draw Main Screen.
			 	if(is_need_translate) translate(g);
				// The world is drawn between translate and translate1 so it is centred on the menu
				// body; both calls are skipped when is_need_translate is false.
				world.draw(g);
				if(is_need_translate) translate1(g);
				
				// Draw BG to Hide Main Screen.
				if (revealTop < screenH/2) {
					// Opening effect: a black band from the top and a white band from the bottom,
					// each shrinking by 3 pixels per paint. Example: with screenH 320 the top band
					// starts 160 high and is gone after 54 paints, when revealTop reaches 162.
					g.setColor(0x000000);
					g.fillRect(0, 0, screenW, screenH /2 - revealTop);
					revealTop += 3;
				}
				if (revealBottom < screenH / 2) {
				g.setColor(0xffffff);
				g.fillRect(0, screenH/2 + revealBottom, screenW, screenH - revealBottom);
				revealBottom += 3;
				}
		} else if (screen == aboutScreen) {

			if (pPolicy != null) {
				// Four text rows 5 pixels apart, with the button as a fifth row, placed around the
				// middle. Example: with screenH 320, a font 14 high and a button 30 high, abtYcord
				// is 160 - 58 = 102, the text rows sit at 102, 121, 140 and 159, and the button at
				// 178.
				int abtYcord = screenH / 2 - (font.getHeight() * 2 + pPolicy.getHeight());
				if (!iPPolicySel) {
					g.drawImage(pPolicy, this.screenW / 2, (abtYcord + 4 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
				} else {
					g.drawImage(pPolicy_sel, this.screenW / 2, (abtYcord + 4 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);

				}
				g.setColor(0xffffff);
				g.drawString(ConfigValue.AppNAme, this.screenW / 2, abtYcord, Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.AppVer, this.screenW / 2, (abtYcord + font.getHeight() + 5), Graphics.TOP | Graphics.HCENTER);
				g.drawString("Developed By", this.screenW / 2, (abtYcord + 2 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.VenderName, this.screenW / 2, (abtYcord + 3 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
				// Saved for the touch hit test in pointerPressed.
				ppYcord = (abtYcord + 4 * (font.getHeight() + 5));
			} else {
				// Without the button image, the text block starts two font heights above the
				// middle.
				int abtYcord = screenH / 2 - font.getHeight() * 2;
				g.drawString(ConfigValue.AppNAme, this.screenW / 2, abtYcord, Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.AppVer, this.screenW / 2, (abtYcord + font.getHeight() + 5), Graphics.TOP | Graphics.HCENTER);
				g.drawString("Developed By", this.screenW / 2, (abtYcord + 2 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.VenderName, this.screenW / 2, (abtYcord + 3 * (font.getHeight() + 5)), Graphics.TOP | Graphics.HCENTER);
			}

		} else if (screen == 3) {
			// Draw FullScreen AD
			if (screen == 3) {
				advertisements.setShowFullScreenAdd(true);
				// When the full-screen ad has nothing to draw, the callback is called straight
				// away, which moves on to the chosen page without waiting for the ad.
				if (!advertisements.drawFullScreenAdd(g)) {
					advertisementsCallBack(Advertisements.skipAddCode);
				}
			}
		}
		// Draw the back button on the help, high-score, about and level selection screens
		if (screen == 2 || screen == aboutScreen || lavelSectionScreen) {
			// Anchored at the bottom-right corner; pointerPressed tests the same rectangle.
			g.drawImage(backButton, screenW, screenH, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}

	/****************************************************************************
	 * 
	 * FUNCTION: setWorld
	 * 
	 * QUOTE: Sets the world that is drawn on the menu
	 * 
	 * INPUT: stan objekt of the class GraphicsWorld
	 * 
	 *****************************************************************************/

	public void setWorld(GraphicsWorld world) {
		// The run loop runs only while this is non-null.
		this.world = world;

	}

	/****************************************************************************
	 * 
	 * FUNCTION: showNotify()
	 * 
	 * QUOTE: Called when the MIDlet is started. Creates and starts the thread
	 * 
	 *****************************************************************************/
	protected void showNotify() {
		// shown again when set current anew: the loop already running goes on
		if (thread == null || !thread.isAlive()) {
			thread = new Thread(this);
			thread.start();
		}
	}

	/****************************************************************************
	 * 
	 * FUNCTION: hideNotify()
	 * 
	 * QUOTE: Called when the user goes to startmen√º or presses red key
	 * 
	 ****************************************************************************/
	protected void hideNotify() {
	}

	/****************************************************************************
	 * 
	 * FUNCTION: run
	 * 
	 * QUOTE: The run loop
	 * 
	 *****************************************************************************/

	public void run() {
		long sleep = 0;
		long start = 0;
		// Ends when the world is cleared or runmenu turns false; while runnable is false the loop
		// keeps sleeping but does not tick.
		while (world != null && runmenu == true) {
			start = System.currentTimeMillis();
			if (runnable) {
				tick();
			}
			// Sleeps for the rest of the frame. Example: with millis 10, a tick taking 4 ms leaves
			// a 6 ms sleep, and a tick longer than 10 ms gives 0.
			sleep = millis - (System.currentTimeMillis() - start);
			sleep = Math.max(sleep, 0);
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		}
	}

	/****************************************************************************
	 * 
	 * FUNCTION: tick
	 * 
	 * QUOTE: Game logic for a single time step. Updates the world and repaints
	 * 
	 *****************************************************************************/
	public void tick() {

		if (world != null) {

			// Steps the shared world in WorldInfo; the local world field only guards the call.
			WorldInfo.world.tick();
		}
		repaint();
	}

	/*****************************************************************************
	 * 
	 * FUNCTION: keyPressed. Centers along with backbutton triggers the option
	 * box that is under the centerbutton. The centerbutton can interact with
	 * the screen, making it possible to go to the game
	 * 
	 * INPUT: key: the key pressed
	 * 
	 ****************************************************************************/
	public void keyPressed(int key) {
		// Handle Level Selection Screen key Press.
		if (lavelSectionScreen) {
			// In level selection every key goes to LevelSelection and nothing below runs,
			// including the key handling of the ads.
			LevelSelection.keyPressed(key);
			// Set Repaint.
			repaint();
			return;
		}
		
		switch (key) {

		case Constants.RIGHT_SOFT_KEY:
			// Back from help, high score or about: the menu world is rebuilt from the file that
			// matches the screen width before the menu is shown again.
			if (screen == 2 || screen == aboutScreen) {
				if (getWidth() >= 240) {
					WorldInfo.createWorld("/Lavel/menu.phy");
				} else if (getWidth() < 240) {
					WorldInfo.createWorld("/Lavel/menu1.phy");
				}
				LoadLavel.DisplayGameMenuCanva();
				is_need_translate = true;
				screen = 1;
				advertisements.selectAdds(false, false);
			} else if(lavelSectionScreen) {
				if (getWidth() >= 240) {
					WorldInfo.createWorld("/Lavel/menu.phy");
				} else if (getWidth() < 240) {
					WorldInfo.createWorld("/Lavel/menu1.phy");
				}
				LoadLavel.DisplayGameMenuCanva();
				lavelSectionScreen = false;
				is_need_translate = true;
				screen = 1;
				advertisements.selectAdds(false, false);
			}
			break;

		case Constants.OK_KEY:

			// The sound entry toggles on any screen and returns before the ads get the key and
			// before the repaint.
			if (selectedIndex == 4) {
				// Sound Check Button
				if (isSaundActivate) {
					isSaundActivate = false;
				} else if (!isSaundActivate) {
					isSaundActivate = true;
				}
				return;

			} else if (screen == 1) {
				// Play loads the level-selection world and sets lavelSectionScreen, so the next
				// paint shows LevelSelection.
				if (selectedIndex == 0) {
					if (getWidth() >= 240) {
						startlavelscrren("/Lavel/ls.phy");
					} else {
						startlavelscrren("/Lavel/ls1.phy");
					}

					/*************************************************************************
					 * 
					 * Paly Button
					 *************************************************************************
					 */
					lavelSectionScreen = true;
				} else if (selectedIndex == 1) {
					/*************************************************************************
					 * 
					 * high_score button
					 *************************************************************************
					 */
					screen = 3;
				} else if (selectedIndex == 2) {
					/*************************************************************************
					 * 
					 * ABOUT button
					 *************************************************************************
					 */
					screen = 3;
				} else if (selectedIndex == 3) {
					/*************************************************************************
					 * 
					 * HELP button
					 *************************************************************************
					 */
					screen = 3;
					// Help also loads its text into the scroll box. High score, about and help all
					// go to screen 3 first, and advertisementsCallBack then picks screen 2 or the
					// about page from selectedIndex.
					fieldExt.setText(Constants.help);
				} else if (selectedIndex == 4) {

					// Sound Check Button
					if (isSaundActivate) {
						isSaundActivate = false;
					} else if (!isSaundActivate) {
						isSaundActivate = true;
					}

				} else if (selectedIndex == 5) {
					// Exit Game.
					midlet.midpStop();
				}
			}
			// On the about page, OK opens the privacy policy only while the button has focus.
			if (screen == aboutScreen && iPPolicySel) {
				GameMidlet.midlet.iOpenUrl(Constants.privacy_Policy_URL);
			}
			break;

		case Constants.DOWN_KEY:

			// DOWN moves the selection only on the main menu, and no further than 5, the last
			// entry; anywhere else selectAdds gets the flag pair (false, true).
			if(lavelSectionScreen) {
				advertisements.selectAdds(false, true);
			} else if ((selectedIndex < 5) && (screen == 1)) {
				selectedIndex++;
				advertisements.selectAdds(false, false);
			} else {
				advertisements.selectAdds(false, true);
			}

			// On screen 2 the text scrolls only when help (index 3) was chosen.
			if (screen == 2) {
				if (selectedIndex == 3) {
					fieldExt.scrollDown();
				}
				advertisements.selectAdds(false, true);
			} else if (screen == aboutScreen) {
				// On the about page each DOWN toggles iPPolicySel.
				if (iPPolicySel) {
					iPPolicySel = false;
					advertisements.selectAdds(false, true);
				} else {
					iPPolicySel = true;
					advertisements.selectAdds(false, false);
				}

			}
			break;
		case Constants.UP_KEY:
			
			// Mirror of DOWN: the selection stops at 0, and the flag pair sent to selectAdds is
			// reversed.
			if(lavelSectionScreen) {
				advertisements.selectAdds(true, false);
			} else if ((selectedIndex > 0) && (screen == 1)) {
				selectedIndex--;
				advertisements.selectAdds(false, false);
			} else {
				advertisements.selectAdds(true, false);
			}
			if (screen == 2) {
				if (selectedIndex == 3) {
					fieldExt.scrollUp();
				}
				advertisements.selectAdds(true, false);
			} else if (screen == aboutScreen) {
				if (iPPolicySel) {
					iPPolicySel = false;
					advertisements.selectAdds(true, false);
				} else {
					iPPolicySel = true;
					advertisements.selectAdds(false, false);
				}
			}
			break;
		}

		// Every key that reaches this point is also passed to the ads, then the canvas repaints.
		advertisements.keyPressed(key);
		doRepaint();

	}

	/*************************************************************************
	 * 
	 * FUNCTION: startGame
	 * 
	 * QUOTE: Will start new game with the given level file.
	 * 
	 * INPUT: stringpath to lavel-file
	 **************************************************************************/
	public void startGame(String lavel) {
		LoadLavel.loadLevel(lavel);
		LoadLavel.DisplayGame();
	}

	/*************************************************************************
	 * 
	 * FUNCTION: startlavelscrren
	 * 
	 * QUOTE: Loads the given level file and shows the level selection screen.
	 * 
	 * INPUT: stringpath to lavel-file
	 **************************************************************************/
	public void startlavelscrren(String lavel) {
		LoadLavel.loadLevel(lavel);
		LoadLavel.DisplaylavelselectionScreen();
	}

	/*************************************************************************
	 * 
	 * FUNCTION: pointerPressed()
	 * 
	 * QUOTE: CONTROLLS THE USERS TOUCH. BY DEFAULT THE PHONES BUTTONS MAY BE
	 * USED AS WELL
	 * 
	 * INPUT: X, Y coordinates; where the user pressed
	 * 
	 **************************************************************************/

	protected void pointerPressed(int x, int y) {
		
		// In level selection, touches go only to LevelSelection.
		if(lavelSectionScreen) {
			LevelSelection.pointerPressed(x, y);
			// Set Repaint.
			repaint();
			return;
		}
		
		// Check which menu item the user pressed
		if(screen == 1 && !lavelSectionScreen) {
			for (int i = 0; i < WorldInfo.BodyCount; i++) {
				// Hit test on a square of side 2*radius around each body, shifted by the offsets
				// saved in translate. Example: a body at x 100 with radius 20 and transx 20
				// accepts x from 101 to 139.
				if ((x > WorldInfo.body[i].positionFX().xAsInt() - (GraphicsWorld.radius) + transx)
						&& (x < WorldInfo.body[i].positionFX().xAsInt()+ (GraphicsWorld.radius) + transx)
						&& (y > WorldInfo.body[i].positionFX().yAsInt() - (GraphicsWorld.radius) + trans)
						&& (y < WorldInfo.body[i].positionFX().yAsInt() + (GraphicsWorld.radius) + trans)) {
	
					// Shape ids 0 to 5 match selectedIndex values, so a touch selects the entry
					// and runs it as an OK press; play returns at once, while the other entries go
					// on scanning the remaining bodies.
					if (WorldInfo.body[i].shape().getId() == 0) {
						selectedIndex = 0;
						keyPressed(Constants.OK_KEY);
						repaint();
						return;
	
					} else if (WorldInfo.body[i].shape().getId() == 1) {
						selectedIndex = 1;
						keyPressed(Constants.OK_KEY);
	
					} else if (WorldInfo.body[i].shape().getId() == 2) {
						selectedIndex = 2;
						keyPressed(Constants.OK_KEY);
	
					} else if (WorldInfo.body[i].shape().getId() == 3) {
						selectedIndex = 3;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 4) {
						selectedIndex = 4;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 5) {
						selectedIndex = 5;
						keyPressed(Constants.OK_KEY);
					}
				}
			}
		}

		else if (screen == aboutScreen) {
			if (pPolicy != null) {
				// Uses ppYcord from the last paint, so the button responds only after the about
				// page has been drawn.
				if ((x > getWidth() / 2 - pPolicy.getWidth() / 2)
						&& (x < getWidth() / 2 + pPolicy.getWidth() / 2)
						&& (y > ppYcord)
						&& (y < ppYcord + pPolicy.getHeight())) {
					try {
						midlet.platformRequest("http://vendor.example/privacypolicy.html");
					} catch (ConnectionNotFoundException ex) {

						ex.printStackTrace();
					}
				}
			}
		}
		// This rectangle matches where paint anchors the back button; touches outside it go to the
		// ads.
		if ((screen == 2 || screen == aboutScreen || lavelSectionScreen)
				&& x > screenW - backButton.getWidth()
				&& y > (screenH - backButton.getHeight()) && y < screenH) {
			keyPressed(Constants.RIGHT_SOFT_KEY);
		} else {
			advertisements.pointerPressed(x, y);
		}
	}

	/**
	 * Called by the ads, and by paint when the full-screen ad has nothing to show. selectedIndex 2
	 * (about) opens the about page; any other index opens screen 2, where paint shows the high
	 * score for 1 and help otherwise. The code passed in does not change the result.
	 */
	public void advertisementsCallBack(int i) {
		if (selectedIndex != 2)
			screen = 2;
		else
			screen = aboutScreen;

		repaint();
	}

	/**
	 * Fills a screen-sized ARGB array with one colour value and builds an image with alpha
	 * processing on, so the alpha byte is kept. It uses screenW*screenH ints, e.g. 76,800 for
	 * 240x320, so the screen size must already be set.
	 */
	private Image getTransparentImg() {
		int[] tmpArray = new int[screenW * screenH];

		for (int i = tmpArray.length; i-- != 0;) {
			tmpArray[i] = 0x550000FF;
		}
		Image transparentRectImg = Image
				.createRGBImage(tmpArray, screenW, screenH, true);
		return transparentRectImg;
	}

	public void doRepaint() {
		repaint();
	}
}
