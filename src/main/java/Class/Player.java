/*
 * Keeps the player's physics bodies in static fields, found in the loaded world by their shape
 * ids, and turns input into accelerations on them. setPlayer must run after WorldInfo is filled,
 * because drawing and the force methods use the bodies it finds. carSelection links input and
 * drawing: left sets it to 2 and right to 1, and it chooses both the sprite drawn and the wheel
 * that applyForceUp lifts.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Player {
	GraphicsWorld world;

	public static int playerID;

	// Wheel1
	public static Body playerFrontWheel;
	public static Body playerMainBody;
	public static Body playerHead;
	
	// Wheel2
	public static Body playerBackWheel;
	
	// FLag
	public static Body flageBody;
	
	// Balloon
	public static Body BalloonBody;

	// Star.
	public static Body StarBody;
	
	
	// When true, applyForceUp pushes the active wheel upwards
	public static boolean isPlayer_Need_Apply_Force = false;

	private int radius;

	public static byte carSelection = 1;

	public Player() {

		setPlayer();
		setClass();
		try {
			bikeImage = Image.createImage("/res/game/1.png");
			bikeImage2 = Image.createImage("/res/game/2.png");

		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Picks the player bodies out of the loaded world by their shape id.
	 */
	public static void setPlayer() {
		// Shape ids 1, 2, 0, 3, 5, 9 and 8 map to the fields; other ids are skipped, and when two
		// bodies share an id the later one wins. A field whose id is absent keeps its earlier
		// value.
		for (int i = 0; i < WorldInfo.BodyCount; i++) {
			if (WorldInfo.body[i].shape().getId() == 1) {
				// playerID is the body's own id, not its shape id.
				playerID = WorldInfo.body[i].getId();
				playerFrontWheel = WorldInfo.body[i];

			} else if (WorldInfo.body[i].shape().getId() == 2) {
				playerMainBody = WorldInfo.body[i];
			}
			else if(WorldInfo.body[i].shape().getId() == 0) {
				playerHead = WorldInfo.body[i];
			}
			else if(WorldInfo.body[i].shape().getId() == 3) {
				playerBackWheel = WorldInfo.body[i];
			}
			else if(WorldInfo.body[i].shape().getId() == 5) {
				flageBody = WorldInfo.body[i];
			}
			else if(WorldInfo.body[i].shape().getId() == 9) {
				BalloonBody = WorldInfo.body[i];
			}
			else if(WorldInfo.body[i].shape().getId() == 8) {
				StarBody = WorldInfo.body[i];
			}
		}

	}

	public static void setClass() {
		isPlayer_Need_Apply_Force = false;
	}

	public void Head(Graphics g, Body b) {
		// The shape gives the squared bounding radius, so its root is taken before a full circle
		// outline is drawn around the centre.
		radius = b.shape().getBoundingRadiusSquare();
		radius = (int) Math.sqrt(radius);
		g.setColor(0x000000);
		g.drawArc(b.positionFX().xAsInt() - radius,
				b.positionFX().yAsInt() - radius, radius * 2, radius * 2, 0,
				360);
	}

	public void draw(Graphics g, Body b) {
		drawPLyer(g, b);
	}

	// temprory Value.
	public static Image bikeImage, bikeImage2;
	public static Image bike;
	public static int tick1;

	/**
	 * Draws the player image at the body's centre, rotated to the body angle.
	 */
	private void drawPLyer(Graphics g, Body b) {
		FXVector[] positions = b.getVertices();

		// The centre is the midpoint of vertices 0 and 2, the diagonal corners of a four-cornered
		// body; at least three vertices are needed.
		int x = (positions[0].xAsInt() + positions[2].xAsInt()) / 2;
		int y = (positions[0].yAsInt() + positions[2].yAsInt()) / 2;
		int bodyAngleFX = b.rotation2FX();
		int BodyAngleint = FXUtil.angleInDegrees2FX(bodyAngleFX);

		// Any carSelection other than 1 or 2 draws the last rotated image again.
		if (carSelection == 1) {
			bike = CommanFunctions.rotateImage(bikeImage, BodyAngleint);
		} else if (carSelection == 2) {
			bike = CommanFunctions.rotateImage(bikeImage2, BodyAngleint);
		}
		g.drawImage(bike, x, y, Graphics.HCENTER | Graphics.VCENTER);
	}

	// temprory Value.
	public static byte cont, cont2;

	public static void applyForceUp() {

		// Negative y points up on screen; only the wheel for the current carSelection is pushed.
		if (isPlayer_Need_Apply_Force && carSelection == 1) {
			playerFrontWheel.applyAcceleration(FXVector.newVector(0, -2000),
					WorldInfo.world.getTimestepFX());
		}
		if (isPlayer_Need_Apply_Force && carSelection == 2) {
			playerBackWheel.applyAcceleration(FXVector.newVector(0, -2000),
					WorldInfo.world.getTimestepFX());
		}
	}

	public static void applyForceDown() {

		// Pushes both wheels down, with no flag check.
		playerBackWheel.applyAcceleration(FXVector.newVector(0, 800),
				WorldInfo.world.getTimestepFX());
		playerFrontWheel.applyAcceleration(FXVector.newVector(0, 800),
				WorldInfo.world.getTimestepFX());
	}

	public static void applyForceLeft() {

		System.out.println("apply force left");
		carSelection = 2;
		// cont2 lets the push through on every other call after the first two. Trace from 0: calls
		// one and two raise it to 1 and then 2 without a push; call three pushes, resets it to 0
		// and ends at 1; call four reaches 2; call five pushes.
		if (cont2 >= 2) {
			playerFrontWheel.applyAcceleration(FXVector.newVector(-1536, 0),
					WorldInfo.world.getTimestepFX());
		}
		if (cont2 >= 2) {
			cont2 = 0;
		}
		cont2++;
	}

	public static void applyForceRight() {

		System.out.println("apply force Right");
		carSelection = 1;
		// Same counting as applyForceLeft, using cont, with the front wheel pushed right.
		if (cont >= 2) {
			playerFrontWheel.applyAcceleration(FXVector.newVector(1536, 0),
					WorldInfo.world.getTimestepFX());
		}
		if (cont >= 2) {
			cont = 0;
		}
		cont++;
	}
}
