/*
 * Loads a physics world from a file, wraps it in GraphicsWorld with lateral damping 5, and keeps
 * it in static fields. Shared static caches of its bodies and body count are filled on load. They
 * reflect the world only as of the last resetworld or resetValue call.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.PhysicsFileReader;

public class  WorldInfo {
     public static World world;
    public static Body[] body;
    public static int BodyCount;

    GameMidlet gameMidlet ;
     public static  void  createWorld(String name){
     PhysicsFileReader reader = new PhysicsFileReader(name);
    // Same steps as loadworld, apart from the console message.
    world = new GraphicsWorld(World.loadWorld(reader));
          world.setDampingLateralFX(5);
        resetValue();
     }
    public static void resetworld() {

        body = world.getBodies();
        BodyCount = world.getBodyCount();
    }
    public static void loadworld(String name) {
        PhysicsFileReader reader = new PhysicsFileReader( name);

       	world = new GraphicsWorld(World.loadWorld(reader));
        world.setDampingLateralFX(5);
       	resetValue();
       	 System.out.print("loding down+++++++++++++++++++++================================+++++++++++++++++++++++++");
    }
    public static void resetValue(){
    	   body = world.getBodies();
           BodyCount = world.getBodyCount();
    }
}
